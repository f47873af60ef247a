package com.mellarex.aishangjia;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.model.bean.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app as a user would under Robolectric: from its launcher, screen after screen. */
public final class AppRun {

    private AppRun() {
    }

    /** The backend stand-in for this JVM, started once; it points the app's HTTP at itself. */
    private static BackendServer server;

    public static synchronized BackendServer server() throws IOException {
        if (server == null) {
            server = BackendServer.start();
        }
        return server;
    }

    /** A new backend stand-in with the shipped data and no recorded requests, for one test. */
    public static synchronized BackendServer fresh() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start();
        dropQueue();
        return server;
    }

    /**
     * Clicks a view as a user would, then lets the app answer. ButterKnife ignores a click while
     * its static "enabled" flag waits for a posted reset, which a test's looper reset may drop,
     * so the flag is set back first.
     */
    public static void click(View view) {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (!view.performClick()) {
            throw new AssertionError("nothing answers a click on " + view);
        }
        idle();
    }

    /** Lets queued work and HTTP answers run until done() holds, for at most about ten seconds. */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Idles until the app has no request in flight (each answer delivered) and no new one arrives
     * at the backend stand-in for a short while.
     */
    public static void idle() {
        final int[] seen = {-1};
        final int[] quiet = {0};
        idleUntil(() -> {
            int now = server.requests().size();
            quiet[0] = now == seen[0] && inFlight() == 0 ? quiet[0] + 1 : 0;
            seen[0] = now;
            return quiet[0] >= 4;
        });
    }

    /** Requests in the app's Volley queue that are not finished yet. */
    private static int inFlight() {
        Object queue = queue(false);
        if (queue == null) {
            return 0;
        }
        try {
            Field current = queue.getClass().getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            Set<?> requests = (Set<?>) current.get(queue);
            synchronized (requests) {
                return requests.size();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stops the app's Volley queue so that the next request makes a new one: answers of an earlier
     * test, dropped with its main looper, would otherwise stay in flight for good.
     */
    private static void dropQueue() {
        Object queue = queue(true);
        if (queue != null) {
            ((com.android.volley.RequestQueue) queue).stop();
        }
    }

    private static Object queue(boolean drop) {
        try {
            Field field = Class.forName("cn.memedai.volley.toolbox.RequestManager").getDeclaredField("sQueue");
            field.setAccessible(true);
            Object queue = field.get(null);
            if (drop) {
                field.set(null, null);
            }
            return queue;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves the stand-in's registered, validated user as the signed-in one, as a login does. */
    public static void signIn() {
        UserBean user = new UserBean();
        user.setUserId(1);
        user.setPhone("13800000000");
        user.setTrueName("张伟");
        user.setNickName("张伟");
        user.setVillageId(1);
        user.setVillageName("阳光花园");
        user.setBuilding("1");
        user.setUnit("1");
        user.setDoor("201");
        user.setIsValidate(1);
        AppInfo.saveUserBean(RuntimeEnvironment.getApplication(), user);
        AppInfo.refreshAllTab();
    }

    /** Starts the activity that the manifest marks as the launcher. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setComponent(new ComponentName(context, info.activityInfo.name));
        Activity activity = start(main);
        return follow(activity);
    }

    /** Starts the activity an intent names, and lets it load. */
    public static Activity start(Intent intent) {
        newLocalBroadcasts();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * LocalBroadcastManager keeps one instance a process, bound to the application. Each test has a
     * new application, so the instance is dropped with the old one, and the receivers that earlier
     * tests' screens left registered hear nothing of this test, as in a new process.
     */
    private static void newLocalBroadcasts() {
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            Field context = LocalBroadcastManager.class.getDeclaredField("mAppContext");
            instance.setAccessible(true);
            context.setAccessible(true);
            Object manager = instance.get(null);
            if (manager != null && context.get(manager) != RuntimeEnvironment.getApplication()) {
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the screens an activity starts while it finishes itself (a splash screen, say). */
    public static Activity follow(Activity activity) {
        while (activity.isFinishing()) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = start(next);
        }
        return activity;
    }

    /** Opens the screen that the activity started last. */
    public static Activity next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        }
        return start(next);
    }

    /** The texts of the visible views, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A picture in the phone's gallery, of one solid colour, at a content address the app can open. */
    public static Uri photo(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] bytes = out.toByteArray();
        Uri uri = Uri.parse("content://media/external/images/media/" + Integer.toHexString(colour));
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }

    /** The colour a quarter down the middle of what an ImageView shows, once its picture has loaded (Glide loads in the background). */
    public static int pictureColour(View image) {
        idleUntil(() -> ((ImageView) image).getDrawable() != null);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, image.getWidth()), Math.max(1, image.getHeight()),
                Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 4);
    }

    /** Whether two colours look the same (a JPEG round trip moves each channel a little). */
    public static boolean sameColour(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 12 && Math.abs(Color.green(a) - Color.green(b)) < 12
                && Math.abs(Color.blue(a) - Color.blue(b)) < 12;
    }

    /** Draws the screen into a PNG file (with @GraphicsMode(NATIVE)). */
    public static File screenshot(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
