/*
 * Replays calls listed one per line in the file named by the calls system property: the first word
 * of a line is the bridge method and the rest is its JSON argument. Each call gets the next
 * function id from 1. The run then waits 500 ms for work on other threads, drains the main looper,
 * and prints the line, the log entries it caused and every activity it started.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanveria.activity.BaseActivity;
import com.lanveria.entity.luaManager.LuaCallManager;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays Lua from the file -Dcalls (see README) and prints what the calls logged. */
@RunWith(RobolectricTestRunner.class)
public class LuaConsole {
    @Test
    public void run() throws Exception {
        BaseActivity a = Robolectric.setupActivity(BaseActivity.class);
        int id = 0;
        for (String line : Files.readAllLines(Path.of(System.getProperty("calls")))) {
            // The added space makes a line with no argument still split in two, e.g. "exitApp"
            // gives ["exitApp", ""].
            String[] c = (line + " ").split(" ", 2);
            ShadowLog.clear();
            LuaCallManager.callJava(c[0], ++id, c[1].trim());
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("> " + line);
            ShadowLog.getLogs().forEach(l -> System.out.println("  " + l.tag + ": " + l.msg));
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) System.out.println("  started " + i);
        }
    }
}
