/*
 * Connects MineExpressDetailActivity's view fields to the widgets in its layout, and disconnects
 * them again. The constructors look up each view id under a root view and assign the result, typed
 * to the field's class, directly to the activity's package-visible fields. unbind clears the
 * back-reference and then nulls every one of those fields. ButterKnife.bind(activity) builds an
 * instance rooted at the activity's window. The layout must therefore be set before binding, and
 * unbind may run only once per instance.
 */
package com.mellarex.aishangjia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.aishangjia.R;

public class MineExpressDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. unbind clears it, which is how a second unbind call is detected.
     */
    private MineExpressDetailActivity target;

    @UiThread
    public MineExpressDetailActivity_ViewBinding(MineExpressDetailActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run first
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineExpressDetailActivity_ViewBinding(MineExpressDetailActivity target, View source) {
        // Stored before the lookups so that unbind can later reach the same activity.
        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing under source or the view
        // is not of the requested class. The quoted field name only appears in that message. Every
        // lookup is required, so the layout must contain all 23 ids.
        target.mAnimImg = Utils.findRequiredViewAsType(source, R.id.anim_img, "field 'mAnimImg'", ImageView.class);
        target.mFromEdit = Utils.findRequiredViewAsType(source, R.id.from_edit, "field 'mFromEdit'",
                EditText.class);
        target.mFromDelete = Utils.findRequiredViewAsType(source, R.id.from_delete_img, "field 'mFromDelete'",
                ImageView.class);
        target.mToEdit = Utils.findRequiredViewAsType(source, R.id.to_edit, "field 'mToEdit'", EditText.class);
        target.mToDelete = Utils.findRequiredViewAsType(source, R.id.to_delete_img, "field 'mToDelete'",
                ImageView.class);
        // Text fields are requested as EditText and delete icons as ImageView. A layout that used
        // another widget class for any of these ids would fail here on the first bind.
        target.mExpressNoEdit = Utils.findRequiredViewAsType(source, R.id.express_no_edit, "field 'mExpressNoEdit'",
                EditText.class);
        target.mExpressNoDelete = Utils.findRequiredViewAsType(source, R.id.express_no_delete_img,
                "field 'mExpressNoDelete'", ImageView.class);
        target.mGoodsNameEdit = Utils.findRequiredViewAsType(source, R.id.goods_name_edit, "field 'mGoodsNameEdit'",
                EditText.class);
        target.mGoodsNameDelete = Utils.findRequiredViewAsType(source, R.id.goods_name_delete_img,
                "field 'mGoodsNameDelete'", ImageView.class);
        target.mWeightEdit = Utils.findRequiredViewAsType(source, R.id.weight_edit, "field 'mWeightEdit'",
                EditText.class);
        target.mWeightDelete = Utils.findRequiredViewAsType(source, R.id.weight_delete_img, "field 'mWeightDelete'",
                ImageView.class);
        target.mTimeEdit = Utils.findRequiredViewAsType(source, R.id.time_edit, "field 'mTimeEdit'", EditText.class);
        target.mTimeDelete = Utils.findRequiredViewAsType(source, R.id.time_delete_img, "field 'mTimeDelete'",
                ImageView.class);
        target.mFromNameEdit = Utils.findRequiredViewAsType(source, R.id.from_name_edit, "field 'mFromNameEdit'",
                EditText.class);
        target.mFromNameDelete = Utils.findRequiredViewAsType(source, R.id.from_name_delete_img,
                "field 'mFromNameDelete'", ImageView.class);
        target.mFromPhoneEdit = Utils.findRequiredViewAsType(source, R.id.from_phone_edit, "field 'mFromPhoneEdit'",
                EditText.class);
        target.mFromPhoneDelete = Utils.findRequiredViewAsType(source, R.id.from_phone_delete_img,
                "field 'mFromPhoneDelete'", ImageView.class);
        target.mToNameEdit = Utils.findRequiredViewAsType(source, R.id.to_name_edit, "field 'mToNameEdit'",
                EditText.class);
        target.mToNameDelete = Utils.findRequiredViewAsType(source, R.id.to_name_delete_img, "field 'mToNameDelete'",
                ImageView.class);
        target.mToPhoneEdit = Utils.findRequiredViewAsType(source, R.id.to_phone_edit, "field 'mToPhoneEdit'",
                EditText.class);
        target.mToPhoneDelete = Utils.findRequiredViewAsType(source, R.id.to_phone_delete_img, "field 'mToPhoneDelete'",
                ImageView.class);
        // The last two fields have no paired delete icon, but they are bound the same required way
        // as the rest.
        target.mExpressEdit = Utils.findRequiredViewAsType(source, R.id.express_edit, "field 'mExpressEdit'",
                EditText.class);
        target.mTimeTimeEdit = Utils.findRequiredViewAsType(source, R.id.time_time_edit, "field 'mTimeTimeEdit'",
                EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's views are released.
        MineExpressDetailActivity target = this.target;
        // A second call fails here instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the view fields so that any repeat call trips the check above.
        this.target = null;

        // From here on, activity code that touches any of these fields gets null. Nothing in the
        // activity should use them after unbind.
        target.mAnimImg = null;
        target.mFromEdit = null;
        target.mFromDelete = null;
        target.mToEdit = null;
        target.mToDelete = null;
        target.mExpressNoEdit = null;
        target.mExpressNoDelete = null;
        target.mGoodsNameEdit = null;
        target.mGoodsNameDelete = null;
        target.mWeightEdit = null;
        target.mWeightDelete = null;
        target.mTimeEdit = null;
        target.mTimeDelete = null;
        target.mFromNameEdit = null;
        target.mFromNameDelete = null;
        target.mFromPhoneEdit = null;
        target.mFromPhoneDelete = null;
        target.mToNameEdit = null;
        target.mToNameDelete = null;
        target.mToPhoneEdit = null;
        target.mToPhoneDelete = null;
        target.mExpressEdit = null;
        target.mTimeTimeEdit = null;
    }
}
