package com.jalrolix.viettelpost.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.biometric.BiometricSensor;
import standin.dialer.PhoneDialer;
import standin.keystore.AndroidKeyStoreProvider;
import standin.reactnative.ShadowArguments;
import standin.reactnative.ShadowNativeMap;
import standin.reactnative.ShadowReadableNativeMap;
import standin.reactnative.ShadowWritableNativeMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app in Robolectric as a phone would. It builds the Application the
 * manifest names, launches the manifest's launcher activity (or, when the first step is an
 * intent, the screen it names), then runs the steps of -Dsteps in order, separated by '|':
 *
 *   click:ID_OR_TEXT      taps the view with that id name, else the one showing that text
 *   type:ID_OR_HINT=TEXT  types TEXT into the field with that id name, else the one with that hint
 *   back                  the back button
 *   intent:K=V,...        the system sends an intent: component=CLASS, action=ACTION, data=URI,
 *                         extra.KEY=TEXT, extrai.KEY=INT, extrab.KEY=BOOL
 *   wait:MS               lets the app run (network answers, timers) for MS milliseconds
 *   NAME:ARG              any other step runs class com.jalrolix.viettelpost.start.NameStep
 *
 * After each step it prints the screen in front (dialog or activity, with its fragments: the
 * view tree with ids, texts and visibility) and saves it as target/start/NN-step.png.
 * Run:  mvn -B -o -q test -Dtest=Start -Dsteps='click:btn_add|back'
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {BiometricSensor.class, ShadowArguments.class,
        ShadowNativeMap.class, ShadowReadableNativeMap.class, ShadowWritableNativeMap.class})
public class Start {

    /** A step that a later part of the app adds, as the class NameStep in this package. */
    public interface Step {
        void run(Start start, String arg) throws Exception;
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Screens a step opened (intent:, printOrders:): the screen below did not start them, so it gets no result. */
    private final Set<Activity> startedByPhone = new HashSet<>();
    private final File out = new File("target/start");
    private int shot = 0;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        // The phone: its key store (here, inside the sandbox, where the app looks for it), a sensor with one enrolled
        // finger and its install-time permissions granted, and its identity (device id, line number, ANDROID_ID).
        AndroidKeyStoreProvider.install();
        BiometricSensor.enroll(application());
        shadowOf(application().getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        shadowOf(application().getSystemService(TelephonyManager.class)).setLine1Number("+84912345678");
        Settings.Secure.putString(application().getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c1e7b5d4a60");
        // On a phone the manifest's content providers start with the app (the Facebook SDK's init provider among them).
        for (ProviderInfo info : application().getPackageManager().getPackageInfo(application().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
        PhoneDialer.install(application().getPackageManager()); // the phone's dialer answers calls
        String steps = System.getProperty("steps", "").trim();
        String[] list = steps.isEmpty() ? new String[0] : steps.split("\\|");
        if (list.length == 0 || !list[0].trim().startsWith("intent:")) {
            launch(launcherIntent());
            show("start");
        }
        for (String step : list) {
            step = step.trim();
            if (step.isEmpty()) continue;
            int colon = step.indexOf(':');
            String name = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            runStep(name, arg);
            settle(300);
            show(step);
        }
    }

    private void runStep(String name, String arg) throws Exception {
        switch (name) {
            case "click": {
                // A tap on a text goes to the nearest view that takes clicks (or to its row of a list), as a touch would.
                View view = find(arg);
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
                click(view);
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                ((TextView) find(arg.substring(0, eq))).setText(arg.substring(eq + 1));
                break;
            }
            case "back":
                Dialog dialog = frontDialog();
                if (dialog != null) dialog.onBackPressed();
                else activity().onBackPressed();
                break;
            case "intent":
                sendIntent(arg);
                break;
            case "wait":
                settle(Long.parseLong(arg));
                break;
            default:
                String cls = Start.class.getPackage().getName() + "." + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Step";
                ((Step) Class.forName(cls).getDeclaredConstructor().newInstance()).run(this, arg);
        }
    }

    // ---- what a step may use

    public Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity in front, or null before one is launched. */
    public Activity activity() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The dialog in front of the activity, if one shows. */
    public Dialog frontDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }

    /** The phone starts the activity the intent names, in front of the others; it hands no result to the screen below. */
    public void launch(Intent intent) throws ClassNotFoundException {
        open(intent);
        startedByPhone.add(activity());
    }

    /** Starts the activity the intent names, in front of the others. */
    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = intent.getComponent() == null ? AppCompatActivity.class
                : (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    // ---- the phone's part

    /** The manifest's launcher; with none yet, a plain AppCompatActivity hosts what is shown. */
    private Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application().getPackageName());
        List<ResolveInfo> found = application().getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            System.out.println("no launcher activity in the manifest: a plain AppCompatActivity hosts the screen");
            return new Intent(Intent.ACTION_MAIN);
        }
        return intent.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
    }

    private void sendIntent(String arg) throws Exception {
        Intent intent = new Intent();
        for (String pair : arg.split(",")) {
            int eq = pair.indexOf('=');
            String key = pair.substring(0, eq).trim(), value = pair.substring(eq + 1);
            if (key.equals("component")) intent.setClassName(application(), value);
            else if (key.equals("action")) intent.setAction(value);
            else if (key.equals("data")) intent.setData(Uri.parse(value));
            else if (key.startsWith("extra.")) intent.putExtra(key.substring(6), value);
            else if (key.startsWith("extrai.")) intent.putExtra(key.substring(7), Integer.parseInt(value));
            else if (key.startsWith("extrab.")) intent.putExtra(key.substring(7), Boolean.parseBoolean(value));
        }
        if (intent.getComponent() != null && Activity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName()))) {
            launch(intent);
        } else {
            application().sendBroadcast(intent);
        }
    }

    /**
     * Lets the app run: the main looper, and real time for answers from other threads. Then the
     * activities the app started come to the front and finished ones leave, with their result.
     */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the phone's clock runs too: timers fire
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent started = activity() != null ? shadowOf(activity()).getNextStartedActivity() : null;
            if (started == null) started = shadowOf(application()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                open(started);
                changed = true;
            } else if (started != null) {
                // The phone's own screens (share sheet, store, dialer): what the app sent them.
                Intent sent = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
                System.out.println("   sent to the phone: " + sent + (sent.getData() == null ? "" : " " + sent.getDataString()) + (sent.getExtras() == null || sent.getExtras().isEmpty() ? "" : " " + sent.getExtras()));
                changed = true;
            } else if (activity() != null && activity().isFinishing()) {
                ActivityController<? extends Activity> top = stack.pop();
                Activity finished = top.get();
                top.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    Activity below = activity();
                    if (!startedByPhone.remove(finished)) shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    stack.peek().restart().start().resume();
                }
                changed = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // ---- the screen in front

    private View frontRoot() {
        Dialog dialog = frontDialog();
        if (dialog != null && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
        return activity() == null ? null : activity().getWindow().getDecorView();
    }

    private View find(String key) {
        View root = frontRoot();
        int id = application().getResources().getIdentifier(key, "id", application().getPackageName());
        if (id == 0) id = application().getResources().getIdentifier(key, "id", "android");
        View view = id == 0 ? null : root.findViewById(id);
        if (view == null) view = findText(root, key);
        if (view == null) throw new IllegalArgumentException("no view '" + key + "' on the screen in front");
        return view;
    }

    /** A tap on the view; on a row of a list (a dialog's items), a tap on that row of the list. */
    private static void click(View view) {
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    private View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof EditText && text.contentEquals(String.valueOf(((EditText) view).getHint()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show(String step) throws Exception {
        View root = frontRoot();
        Dialog dialog = frontDialog();
        StringBuilder text = new StringBuilder("== after '" + step + "': ");
        if (root == null) {
            System.out.println(text.append("no screen"));
            return;
        }
        text.append(dialog != null ? "dialog " + dialog.getClass().getName() + " over " : "")
                .append("activity ").append(activity().getClass().getName());
        if (activity() instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity()).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) text.append("\n   fragment ").append(fragment.getClass().getName());
            }
        }
        text.append('\n');
        tree(root, "  ", text);
        System.out.print(text);
        File png = new File(out, String.format("%02d-%.80s.png", shot++, step.replaceAll("[^A-Za-z0-9_.-]", "_")));
        try (OutputStream stream = new FileOutputStream(png)) {
            picture(root).compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   saved " + png.getPath());
    }

    private void tree(View view, String indent, StringBuilder text) {
        text.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                text.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
            text.append(" hint \"").append(((EditText) view).getHint()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) text.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        if (!view.isEnabled()) text.append(" (disabled)");
        text.append('\n');
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tree(((ViewGroup) view).getChildAt(i), indent + "  ", text);
            }
        }
    }

    private Bitmap picture(View root) {
        DisplayMetrics metrics = application().getResources().getDisplayMetrics();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
