/*
 * Shows a bottom-anchored, full-width list dialog with each KeyValueBean's name and reports the
 * bean the user taps. Names are copied once in the constructor, in list order, so a tapped row's
 * position is also that bean's index in the given list. The click handler reads the bean from that
 * list itself.
 */
package com.mellarex.aishangjia.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.model.bean.KeyValueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表选择对话框：从底部弹出，列出每项的名称，点击一项后关闭并回调
 */
public class KeyValueDialog extends Dialog {

    private TextView mTitleTxt;
    private OnItemClickListener mListener;

    public KeyValueDialog(Context context, final List<KeyValueBean> list) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_key_value);
        Window window = getWindow();
        // A transparent window background means only the layout's own background is drawn, without
        // the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        // Width matching the parent stretches the window across the screen; height wraps the list
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mTitleTxt = (TextView) findViewById(R.id.dialog_title_txt);
        List<String> names = new ArrayList<>();
        for (KeyValueBean bean : list) {
            names.add(bean.getName());
        }
        ListView listView = (ListView) findViewById(R.id.dialog_list_view);
        // Each row uses the item_key_value layout, with the name placed in its name_txt view.
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.item_key_value, R.id.name_txt, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes both names and list, because names was built by walking list in
                // order.
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(list.get(position));
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleTxt.setText(title);
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(KeyValueBean bean);
    }

}
