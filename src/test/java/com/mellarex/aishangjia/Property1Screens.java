package com.mellarex.aishangjia;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.aishangjia.fragment.FifthTabFragment;
import com.mellarex.aishangjia.fragment.FirstTabFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.memedai.pulltorefresh.PullToRefreshListView;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the property1 tests share: the Mine tab and home tab entries, list rows and dialogs. */
final class Property1Screens {

    private Property1Screens() {
    }

    /** Signs in and starts the app on its home tab; the main screen is returned. */
    static Activity homeTab() throws Exception {
        AppRun.fresh();
        AppRun.signIn();
        return AppRun.launch();
    }

    /** Signs in, starts the app and opens the Mine tab; the main screen is returned. */
    static Activity mineTab() throws Exception {
        Activity main = homeTab();
        AppRun.click(main.findViewById(R.id.tab_layout_5));
        return main;
    }

    /** Clicks a view of the shown tab's fragment and opens the screen it starts. */
    static Activity openFromTab(Activity main, Class<? extends Fragment> tab, int id) {
        View root = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && !f.isHidden()) {
                root = f.getView();
            }
        }
        assertNotNull(tab.getSimpleName() + " is not shown", root);
        AppRun.click(root.findViewById(id));
        return AppRun.next(main);
    }

    static Activity mine(Activity main, int id) {
        return openFromTab(main, FifthTabFragment.class, id);
    }

    static Activity home(Activity main, int id) {
        return openFromTab(main, FirstTabFragment.class, id);
    }

    /** The rows a screen's pull-to-refresh list shows (its refresh indicators left out). */
    static List<View> rows(Activity screen) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.list_view)).getRefreshableView();
        AppRun.idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getFirstVisiblePosition() + i;
            if (position >= list.getHeaderViewsCount()
                    && position < list.getCount() - list.getFooterViewsCount()) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** The texts of one row. */
    static List<String> texts(View row) {
        List<String> out = new ArrayList<>();
        collect(row, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Picks the item of the shown list dialog (KeyValueDialog) whose text is given. */
    static void pick(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        ListView list = (ListView) dialog.findViewById(R.id.dialog_list_view);
        AppRun.idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(item)) {
                list.performItemClick(list.getChildAt(i), i, list.getAdapter().getItemId(i));
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no item " + item + " in the dialog");
    }

    /** Confirms the shown picker (com.bigkoo.pickerview stand-in) at its first items. */
    static void confirmPicker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no picker shown", dialog != null && dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "确认", View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no 确认 on the picker", !found.isEmpty());
        AppRun.click(found.get(0));
    }

    /** Hands a finished screen's result back to the screen that started it, as the system does. */
    static void back(Activity from, Activity to) {
        assertTrue(from.getClass().getSimpleName() + " is still open", from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppRun.idle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
