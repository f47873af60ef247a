package com.mellarex.aishangjia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the shop tests: what a user does on the shop screens, and what they look at. */
final class ShopSteps {

    private ShopSteps() {
    }

    /** A fresh backend stand-in, the registered user signed in, the app started on its main screen. */
    static Activity signedInMain() throws IOException {
        AppRun.fresh();
        AppRun.signIn();
        return AppRun.launch();
    }

    /** Taps a tab of the main screen's bottom bar. */
    static void tab(Activity main, int tabId) {
        AppRun.click(main.findViewById(tabId));
    }

    /** A view of the tab page now shown (hidden pages hold views with the same ids). */
    static View onTab(Activity main, int id) {
        ViewGroup pages = main.findViewById(R.id.fragment_layout);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE && page.findViewById(id) != null) {
                return page.findViewById(id);
            }
        }
        throw new AssertionError("the shown tab has no view " + main.getResources().getResourceEntryName(id));
    }

    /** Taps a view and opens the screen that the tap started. */
    static Activity open(Activity from, View view) {
        AppRun.click(view);
        return AppRun.next(from);
    }

    static Activity open(Activity from, int id) {
        return open(from, from.findViewById(id));
    }

    /** The row (the ancestor with the given id) that shows this text. */
    static View row(Activity activity, String text, int rowId) {
        return row(activity.getWindow().getDecorView(), text, rowId);
    }

    static View row(View root, String text, int rowId) {
        AppRun.idleUntil(() -> shown(root, text) != null);
        View view = shown(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not shown");
        }
        while (view.getId() != rowId) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Asserts that the screen shows each text (a whole TextView's text), once its answers are in. */
    static void shows(Activity activity, String... texts) {
        AppRun.idleUntil(() -> AppRun.texts(activity).containsAll(Arrays.asList(texts)));
        List<String> all = AppRun.texts(activity);
        for (String text : texts) {
            assertTrue("\"" + text + "\" not in " + all, all.contains(text));
        }
    }

    static void showsNot(Activity activity, String text) {
        List<String> all = AppRun.texts(activity);
        assertTrue("\"" + text + "\" in " + all, !all.contains(text));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Adds the goods of a row to the cart and lets the fly-to-cart animation end. */
    static void addToCart(Activity store, String goods) {
        AppRun.click(row(store, goods, R.id.layout).findViewById(R.id.add_img));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Waits for a toast with this text (some come from another thread's answer). */
    static void toast(String text) {
        AppRun.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The screen that was started last, without opening it. */
    static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        }
        return next;
    }

    /** A screen that finished itself with a result hands it back to the screen that asked for it. */
    static void back(Activity finished, Activity to) {
        assertTrue(finished.getClass().getSimpleName() + " did not finish", finished.isFinishing());
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        AppRun.idle();
    }

    /** The user comes back to a screen (it resumes). */
    static void resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppRun.idle();
    }

    /** Picks an item of the list dialog (KeyValueDialog) shown last; returns its text. */
    static String pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no list dialog is shown", dialog != null && dialog.isShowing());
        ListView list = dialog.findViewById(R.id.dialog_list_view);
        String name = String.valueOf(list.getAdapter().getItem(position));
        list.performItemClick(null, position, position);
        AppRun.idle();
        return name;
    }

    /** Taps a button of the dialog shown last (the pay method dialogs). */
    static void inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog is shown", dialog != null && dialog.isShowing());
        AppRun.click(dialog.findViewById(id));
    }

    /** Saves a PNG of the screen under target/ when SHOP_PNG is set (to look at the screens). */
    static void png(Activity activity, String name) throws IOException {
        if (System.getenv("SHOP_PNG") != null) {
            AppRun.screenshot(activity, "shop-" + name);
        }
    }
}
