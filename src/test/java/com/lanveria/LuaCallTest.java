package com.lanveria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.*;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;

import com.android.billingclient.api.BillingClient;
import com.lanveria.activity.BaseActivity;
import com.lanveria.entity.luaManager.LuaCallManager;
import com.lanveria.luaCall.NativeStrings;
import com.lanveria.luaCall.PlayStore;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LuaCallTest {
    BaseActivity a;
    /**
     * Counts calls; each call passes ++id as the Lua function, so answers carry the latest call's
     * id as their prefix.
     */
    int id;

    @Before
    public void start() {
        // The data URI gives getUrlActionParam a launch URL to return.
        a = Robolectric.buildActivity(BaseActivity.class, new Intent(null, Uri.parse("lanveria://x"))).setup().get();
    }

    /**
     * Clears the log first so each check sees only this call, turns exceptions into test failures,
     * then runs the main-thread tasks that are due.
     */
    void call(String method, String json) {
        ShadowLog.clear();
        try {
            LuaCallManager.callJava(method, ++id, json);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        idle(0);
    }

    static void idle(int seconds) {
        // Advances the main looper's clock by the given seconds and runs tasks due by then; 0 runs
        // only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** What the tag logged, with ' for "; "Lua" waits up to 10 s for an answer from the pool. */
    static String log(String tag) {
        // 200 polls of 50 ms make the 10 s, and the main looper is drained each time so that
        // answers posted there land; other tags are read at once.
        for (int i = 0; i < 200 && tag.equals("Lua") && ShadowLog.getLogsForTag(tag).isEmpty(); i++) {
            LockSupport.parkNanos(50_000_000);
            idle(0);
        }
        // Several entries are joined by newlines; no entry gives "".
        return String.join("\n", ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg.replace('"', '\'')).toList());
    }

    void expect(String value) {
        // Lua answers are logged as "<id> <value>".
        assertEquals(id + " " + value, log("Lua"));
    }

    void expect(String method, String json, String value) {
        call(method, json);
        expect(value);
    }

    static JSONObject answer() throws Exception {
        // Drops the id prefix and parses the rest.
        return new JSONObject(log("Lua").split(" ", 2)[1]);
    }

    String opened() {
        // Data URI of the next activity the bridge started.
        return shadowOf(a).getNextStartedActivity().getDataString();
    }

    String image() throws Exception {
        // Copies the bundled pack/img.png to a real file, since several calls take a file path.
        File f = new File(a.getFilesDir(), "img.png");
        Files.copy(a.getAssets().open("pack/img.png"), f.toPath());
        return f.getPath();
    }

    static String serve(String body) throws Exception {
        // Port 0 lets the system pick a free port; the handler answers 200 with the body and then
        // stops the server, so each serve handles one request.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", x -> {
            x.sendResponseHeaders(200, body.length());
            x.getResponseBody().write(body.getBytes());
            x.close();
            s.stop(0);
        });
        s.start();
        // Returned as the call's JSON argument, using single quotes, which org.json accepts.
        return "{url:'http://127.0.0.1:" + s.getAddress().getPort() + "/'}";
    }

    @Test
    public void opensUrls() {
        call("openBrowser", "{url:'http://x.test/a'}");
        assertEquals("http://x.test/a", opened());
        // An empty url starts nothing.
        call("openBrowser", "{url:''}");
        assertNull(shadowOf(a).getNextStartedActivity());
        call("toWebChrome", "{url:'http://x.test/b'}");
        assertEquals("http://x.test/b", opened());
        call("openFansPageOfFB", "{pageId:'7',pageUrl:'http://x.test/p'}");
        assertEquals("fb://page/7", opened());
    }

    @Test
    public void exitApp() {
        call("exitApp", "");
        assertTrue(a.isFinishing());
    }

    @Test
    public void closeKeyboard() {
        InputMethodManager m = a.getSystemService(InputMethodManager.class);
        m.showSoftInput(a.getWindow().getDecorView(), 0);
        call("closeKeyboard", "");
        assertFalse(shadowOf(m).isSoftInputVisible());
    }

    @Test
    public void setOrientation() {
        call("setOrientation", "{direction:1}");
        assertEquals(1, a.getRequestedOrientation());
    }

    @Test
    public void initString() throws Exception {
        call("initString", "{native_strs:{ok:'OK'}}");
        // A non-object native_strs must leave the earlier strings in place.
        call("initString", "{native_strs:'bad'}");
        assertEquals("OK", NativeStrings.strings.getString("ok"));
    }

    @Test
    public void getUrlActionParam() {
        expect("getUrlActionParam", "", "lanveria://x");
        // The launch URL is given once; the second read answers "null".
        expect("getUrlActionParam", "", "null");
    }

    @Test
    public void systemCopy() {
        call("systemCopy", "{content:'abc'}");
        // The clipboard text comes back wrapped as {"content": ...}.
        expect("getSystemCopy", "", "{'content':'abc'}");
    }

    @Test
    public void showTips() {
        call("showTips", "{content:'hi'}");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loading() {
        call("showLoading", "");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        call("hideLoading", "");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void disMissStartDialog() {
        // Before the one-second minimum, the window stays up.
        call("disMissStartDialog", "");
        assertTrue(a.i.isShowing());
        // After the second passes, it closes, clears a.i and answers the first call's function
        // with "".
        idle(1);
        assertNull(a.i);
        expect("");
        // Once the window is closed, a new request answers "" at once.
        expect("disMissStartDialog", "", "");
    }

    @Test
    public void reportFireBaseCrash() {
        call("reportFireBaseCrash", "{userId:42,showVersion:'1.2',errMsg:'[string \"scripts/game/main.lua\"]:42: nil\\n42: in function \\'onClick\\''}");
        assertTrue(log("Crashlytics").matches("(?s)user_id=42\nshow_version_name=1.2\n.* at scripts/game/main.lua.onClick\\(/main.lua:42\\)"));
        call("reportFireBaseCrash", "{errMsg:'boom'}");
        // Without a Lua location, the frame points at LuaCall.reportFireBaseCrash.
        assertTrue(log("Crashlytics").contains("boom at com.lanveria.luaCall.LuaCall.reportFireBaseCrash("));
    }

    @Test
    public void crashlyticsKeys() {
        call("recordFirebaseLog", "raw");
        assertEquals("log raw", log("Crashlytics"));
        // Custom keys are expected in the order version_name, user_id, show_version_name.
        call("initCrashlyticsCustomKey", "{userId:'u',showVersionName:'2',versionName:'1'}");
        assertEquals("version_name=1\nuser_id=u\nshow_version_name=2", log("Crashlytics"));
        // The user id goes to both Analytics and Crashlytics.
        call("setFireBaseUserId", "u7");
        assertEquals("userId u7", log("Analytics"));
        assertEquals("userId u7\nuser_id=u7", log("Crashlytics"));
    }

    @Test
    public void reportFireBaseUserEvent() {
        // The params entries become the event's Bundle.
        call("reportFireBaseUserEvent", "{eventName:'win',params:{level:3}}");
        assertEquals("win Bundle[{level=3}]", log("Analytics"));
    }

    @Test
    public void pay() throws Exception {
        // With nothing sold, pay answers {"result":0}.
        expect("pay", "{productID:'gem'}", "{'result':0}");
        // Turned back off at once, so later calls buy nothing.
        BillingClient.sells = true;
        call("pay", "{productID:'gem'}");
        BillingClient.sells = false;
        JSONObject p = answer();
        assertTrue(p.getString("signedData").contains("gem"));
        // delayDeliverGoods replays the owned purchase with the same JSON that pay gave.
        call("delayDeliverGoods", "");
        assertEquals(p.toString(), answer().toString());
        // After the purchase is consumed, the replay has nothing to send.
        call("consumeOrder", p.toString());
        call("delayDeliverGoods", "");
        assertTrue(ShadowLog.getLogsForTag("Lua").isEmpty());
    }

    @Test
    public void queryProduct() {
        BillingClient.products.put("gem", "$1");
        // none has no price, so only gem is listed.
        call("queryProduct", "{pids:['gem','none']}");
        BillingClient.products.clear();
        expect("[{'productId':'gem','price':'$1'}]");
    }

    @Test
    public void jumpToGooglePlay() {
        // Empty JSON opens this app's own page.
        call("jumpToGooglePlay", "");
        assertEquals("https://play.google.com/store/apps/details?id=com.lanveria.game", opened());
        call("startAppUpdate", "{packageName:'p.q'}");
        assertTrue(opened().endsWith("?id=p.q"));
    }

    @Test
    public void checkAppUpdate() throws Exception {
        // Without holder and without the Play Store package, the answer is error -9; once
        // com.android.vending is installed, updateAvailability is 1.
        PlayStore.holder = null;
        expect("checkAppUpdate", "", "{'error':'-9'}");
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(a.getPackageManager()).installPackage(store);
        call("checkAppUpdate", "");
        assertEquals(1, answer().getInt("updateAvailability"));
    }

    @Test
    public void getAssetPack() throws Exception {
        // Action 1 answers onAssetPackState with a path ending in /assetpacks/maps.
        call("getAssetPack", "{assetPackName:'maps',action:1}");
        assertTrue(log("Lua").startsWith("onAssetPackState ") && answer().getString("path").endsWith("/assetpacks/maps"));
        // Without an action, nothing is logged under AssetPacks.
        call("getAssetPack", "{assetPackName:'maps'}");
        assertEquals("", log("AssetPacks"));
    }

    @Test
    public void signIn() {
        // Each fake sign-in answers {"result":0}.
        for (String m : new String[]{"googleLogin", "loginWithOK", "loginWithVK", "lineLogin", "onFBLogin"}) {
            expect(m, "", "{'result':0}");
        }
        call("googleLogout", "");
        assertEquals("google logout", log("SignIn"));
        call("onFBLogout", "");
        assertEquals("facebook logout", log("SignIn"));
        // LINE logout answers {"result":1}, unlike the other two logouts.
        expect("lineLogout", "", "{'result':1}");
    }

    @Test
    public void lineShare() {
        call("lineShare", "{content:'hi there'}");
        // The space is encoded as %20.
        assertEquals("https://line.me/R/share?text=hi%20there", opened());
    }

    @Test
    public void onFBInvite() {
        // The invite dialog logs its message and data, and Lua gets a cancel.
        expect("onFBInvite", "{message:'join',data:'d1'}", "{'result':'cancel'}");
        assertEquals("show request join d1", log("Facebook"));
    }

    @Test
    public void onFBShare() throws Exception {
        expect("onFBShare", "{type:1,url:'http://x.test/s'}", "{'result':'cancel'}");
        assertEquals("show link http://x.test/s", log("Facebook"));
        // Types 2 and 3 load the same 8-pixel-wide image, one from a file path and one from an
        // asset path.
        call("onFBShare", "{type:2,content:'c',bmpfile:'" + image() + "'}");
        assertEquals("show photo 8 c", log("Facebook"));
        call("onFBShare", "{type:3,content:'c',bmpfile:'pack/img.png'}");
        assertEquals("show photo 8 c", log("Facebook"));
        // Without a type, nothing is shown.
        call("onFBShare", "{url:'http://x.test/s'}");
        assertEquals("", log("Facebook"));
    }

    @Test
    public void shareContent() throws Exception {
        expect("shareContent", "{content:'hi'}", "{'result':1}");
        // The chooser carries the send intent in EXTRA_INTENT; a missing contentType means text.
        Intent i = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hi", i.getStringExtra(Intent.EXTRA_TEXT));
        expect("shareContent", "{contentType:2,content:'" + image() + "'}", "{'result':1}");
        // A missing image file answers 0.
        expect("shareContent", "{contentType:2,content:'/none.png'}", "{'result':0}");
    }

    @Test
    public void saveImgToPhotos() throws Exception {
        expect("saveImgToPhotos", "{filePath:'" + image() + "'}", "{'result':1}");
        // One MediaStore row for the saved image.
        assertEquals(1, shadowOf(a.getContentResolver()).getInsertStatements().size());
        // A missing file answers 0.
        expect("saveImgToPhotos", "{filePath:'/none.png'}", "{'result':0}");
    }

    @Test
    public void qrCode() {
        call("generateQRCode", "{content:'hello qr'}");
        // generateQRCode answers the PNG path, which is later decoded as the camera picture.
        String path = log("Lua").split(" ", 2)[1];
        call("scanQRcode", "");
        String[] camera = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, camera[0]);
        // 0 is PERMISSION_GRANTED, so the stored camera action runs and starts the capture intent.
        a.onRequestPermissionsResult(1001, camera, new int[]{0});
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, i.getAction());
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().putExtra("data", BitmapFactory.decodeFile(path)));
        // The scan call's id gets the decoded text.
        expect("hello qr");
    }

    @Test
    public void checkVoicePermission() {
        call("checkVoicePermission", "");
        String[] audio = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.RECORD_AUDIO, audio[0]);
        // -1 is PERMISSION_DENIED; the first check answers isPermit false with isFirst true.
        a.onRequestPermissionsResult(1001, audio, new int[]{-1});
        expect("{'isPermit':false,'isFirst':true}");
        // Once permission is granted, a new check answers isPermit true with isFirst false.
        shadowOf(a.getApplication()).grantPermissions(audio);
        expect("checkVoicePermission", "", "{'isPermit':true,'isFirst':false}");
    }

    @Test
    public void batteryMonitor() {
        // Level 30 of scale 60 is 50 percent; status 2 is BATTERY_STATUS_CHARGING, so charging is
        // true.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30).putExtra("scale", 60).putExtra("status", 2);
        call("openBatteryMonitor", "");
        a.sendBroadcast(battery);
        assertEquals("onBatteryChanged {'level':50,'charging':true}", log("Lua"));
        call("closeBatteryMonitor", "");
        // Closing twice must not fail, and afterwards broadcasts no longer reach Lua.
        call("closeBatteryMonitor", "");
        a.sendBroadcast(battery);
        idle(0);
        assertTrue(ShadowLog.getLogsForTag("Lua").isEmpty());
    }

    @Test
    public void getNetworkState() {
        ConnectivityManager m = a.getSystemService(ConnectivityManager.class);
        String[] states = {"WIFI", "MOBILE", "NONE"};
        for (int k = 0; k < 3; k++) {
            // Network type 1 - k gives TYPE_WIFI (1) for k = 0 and TYPE_MOBILE (0) for k = 1; k =
            // 2 clears the active network, giving NONE.
            shadowOf(m).setActiveNetworkInfo(k == 2 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1 - k, 0, true, NetworkInfo.State.CONNECTED));
            expect("getNetworkState", "", "{'netWorkState':'" + states[k] + "'}");
        }
    }

    @Test
    public void checkNetConnection() throws Exception {
        // The local server answers, so the result is 1; port 1 refuses, so the result is 0.
        expect("checkNetConnection", serve(""), "{'result':1}");
        expect("checkNetConnection", "{url:'http://127.0.0.1:1/'}", "{'result':0}");
        // Without a url nothing is sent, checked after 300 ms.
        call("checkNetConnection", "{}");
        Thread.sleep(300);
        assertTrue(ShadowLog.getLogsForTag("Lua").isEmpty());
    }

    @Test
    public void parseXml2Json() throws Exception {
        // Repeated <i> children become an array, and <b> with an attribute and text keeps both,
        // the text under "text".
        call("parseXml2Json", serve("<r a='1'><i>x</i><i>y</i><b c='2'>t</b></r>"));
        assertEquals("{'r':{'a':'1','i':['x','y'],'b':{'c':'2','text':'t'}}}", log("Lua").split(" ", 2)[1]);
        // An unreachable URL answers an object with error.
        call("parseXml2Json", "{url:'http://127.0.0.1:1/'}");
        assertTrue(answer().has("error"));
    }

    @Test
    public void copyAssetToWritablePath() throws Exception {
        // The asset folder pack is copied recursively, so pack/a.txt appears under the files
        // directory.
        expect("copyAssetToWritablePath", "{assetPath:'pack'}", "{'result':1}");
        assertEquals("hello\n", Files.readString(new File(a.getFilesDir(), "pack/a.txt").toPath()));
        // A missing asset answers 0.
        expect("copyAssetToWritablePath", "{assetPath:'none'}", "{'result':0}");
    }

    @Test
    public void unZipFile() throws Exception {
        File zip = new File(a.getFilesDir(), "z.zip"), dest = new File(a.getFilesDir(), "out");
        Files.copy(a.getAssets().open("z.zip"), zip.toPath());
        // Entry d/f.txt is written under destDir, with its folder made.
        expect("unZipFile", "{zipFile:'" + zip + "',destDir:'" + dest + "'}", "{'result':1}");
        assertEquals("z", Files.readString(new File(dest, "d/f.txt").toPath()));
    }

    @Test
    public void youmeTalk() {
        call("youmeTalk", "{action:'join',roomId:'r1',userId:'u1'}");
        // Joining answers onYoumeEvent with code 0.
        assertTrue(log("Lua").matches("onYoumeEvent .*'code':0.*"));
        call("youmeTalk", "{action:'leave',roomId:'r1'}");
        // Leaving without userId passes an empty user, which shows as the double space between
        // action and room.
        assertEquals("leave  r1", log("Voice"));
    }

    @Test
    public void pushAdEvent() {
        call("pushAdEvent", "{mtype:2,uid:5,ad:'x'}");
        // The keys of data reach Ads as one map, mtype and uid included.
        assertEquals("2 {ad=x, mtype=2, uid=5}", log("Ads"));
        call("pushAdEvent", "{mtype:2,ad:'x'}");
        // Without uid, nothing is reported.
        assertEquals("", log("Ads"));
    }
}
