/*
 * Receives calls from Lua scripts and forwards them to Android and library services. Each public
 * method takes an int callback id and a string that is usually JSON. It covers logins, Google Play
 * billing and updates, Firebase crash and analytics reporting, Facebook invites and sharing, QR
 * codes, battery and network checks, file tasks and UI tasks. Results go back to Lua through
 * LuaCallManager.callLua with the same id, either directly here or through the manager, task or
 * listener that receives the id. Blocking work goes to ThreadPool's executor, and UI work is
 * posted with runOnUiThread. Many methods only print the stack trace on a JSONException, so
 * malformed input makes no callback from those paths.
 */
package com.lanveria.luaCall;

import a5.e_2;
import a5.h_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import b5.l_2;
import b5.o_2;

import com.android.billingclient.api.Purchase;
import com.lanveria.activity.BaseActivity;
import com.lanveria.ad.AdmobileManager;
import com.lanveria.entity.luaManager.LuaCallManager;
import com.lanveria.googleLogin.GoogleLoginManager;
import com.lanveria.googlePay.GooglePayManager;
import com.lanveria.line.LineManager;
import com.lanveria.ok.OkManager;
import com.lanveria.vk.VKManager;
import com.lanveria.youme.YoumeManager;
import com.lanveria.zxing.QrCodeProcess;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.play.core.install.InstallException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import j2.i_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k3.n_2;

import l.w_2;
import l.y2_2;

import l1.a_2;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditBoxHelper;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import z4.f_2;
import z4.g_2;
import z4.m_2;

public class LuaCall {

    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built object to other
     * threads.
     */
    public static volatile LuaCall instance;

    /**
     * The unlocked null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads that both saw null from each creating one.
     */
    public static LuaCall getInstance() {
        if (instance == null) {
            synchronized (LuaCall.class) {
                if (instance == null) {
                    instance = new LuaCall();
                }
            }
        }
        return instance;
    }

    /**
     * LuaCallManager.a is created only if absent, but LuaCallManager.b is always rebound to this
     * object. Calling init on a second LuaCall replaces the binding.
     */
    public void init() {
        if (LuaCallManager.a == null) {
            LuaCallManager.a = new LuaCallManager();
        }
        LuaCallManager.b = this;
    }

    /**
     * 打开浏览器
     */
    public void openBrowser(int handler, String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // A missing url gives an empty string, so nothing is started and no callback is made.
            String url = jsonObject.optString("url");
            if (!TextUtils.isEmpty(url)) {
                App.get().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Google 登录
     */
    public void googleLogin(int handler, String s) {
        // Only the handler id is passed on; GoogleLoginManager receives it for its answer.
        GoogleLoginManager.getInstance().login(handler);
    }

    /**
     * OK 登录
     */
    public void loginWithOK(int luaFunction, String s) {
        OkManager.getInstance().login(luaFunction);
    }

    /**
     * VK 登录
     */
    public void loginWithVK(int handler, String s) {
        VKManager.getInstance().login(handler);
    }

    /**
     * LINE 登录
     */
    public void lineLogin(int luaFunction, String s) {
        // The raw argument string goes to LineManager unchanged, together with the id. The logout
        // and share calls below do the same.
        LineManager.getInstance().login(luaFunction, s);
    }

    /**
     * LINE 登出
     */
    public void lineLogout(int luaFunction, String s) {
        LineManager.getInstance().logout(luaFunction, s);
    }

    /**
     * LINE 分享
     */
    public void lineShare(int luaFunction, String s) {
        LineManager.getInstance().share(luaFunction, s);
    }

    /**
     * Google 登出
     */
    public void googleLogout(int handler, String s) {
        GoogleLoginManager.getInstance().logout();
    }

    /**
     * 退出应用
     */
    public void exitApp(int handler, String s) {
        // Finishes the activity held in BaseActivity.s.
        BaseActivity.s.finish();
    }

    /**
     * 调用支付流程
     */
    public void pay(int handler, String s) {
        GooglePayManager manager = GooglePayManager.e();
        // The id is stored on the shared GooglePayManager before parsing. Each pay call therefore
        // replaces manager.e, even when the JSON then fails to parse.
        manager.e = handler;
        try {
            JSONObject jsonObject = new JSONObject(s);
            String order = jsonObject.optString("order", "");
            String productId = jsonObject.optString("productID", "");
            String payMoney = jsonObject.optString("payMoney", "");
            String currencyCode = jsonObject.optString("currencyCode", "");
            String uid = jsonObject.optString("uid", "");
            // Missing keys arrive as empty strings, not null. h takes productId before order, the
            // reverse of the order they are read.
            manager.h(productId, order, payMoney, currencyCode,uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 消耗订单
     */
    public void consumeOrder(int handler, String s) {
        try {
            JSONObject data = new JSONObject(s);
            String signature = data.optString("signature");
            String signedData = data.optString("signedData");
            // Rebuilds a Purchase from the purchase JSON and signature that Lua sends back. The
            // Purchase constructor parses signedData and throws JSONException when it is not valid
            // JSON, which lands in the same catch.
            Purchase purchase = new Purchase(signedData, signature);
            GooglePayManager.e().b(purchase);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 延迟订单发货
     */
    public void delayDeliverGoods(int handler, String s) {
        GooglePayManager.e().c();
    }

    /**
     * 查询商品信息
     */
    public void queryProduct(int handler, String s) {
        try {
            JSONObject json = new JSONObject(s);
            // pids is required; without it getJSONArray throws and g is never called.
            JSONArray array = json.getJSONArray("pids");
            ArrayList<String> productIds = null;
            try {
                // Reads JSONArray's private values list by reflection, so productIds is the
                // array's own backing list. If reflection fails, productIds stays null and g is
                // still called with null.
                Field valuesField = JSONArray.class.getDeclaredField("values");
                valuesField.setAccessible(true);
                productIds = (ArrayList<String>) valuesField.get(array);
            } catch (Exception e) {
                e.printStackTrace();
            }
            GooglePayManager.e().g(productIds, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录Firebase日志
     */
    public void recordFirebaseLog(int handler, String s) {
        // The raw argument string becomes one Crashlytics log line.
        FirebaseCrashlytics.getInstance().log(s);
    }

    /**
     * 上报crash
     */
    public void reportFireBaseCrash(int handler, String s) {
        try {
            JSONObject messageObject = new JSONObject(s);
            // optInt gives 0 when userId is missing or not numeric, so user_id is then 0.
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", messageObject.optInt("userId"));
            FirebaseCrashlytics.getInstance().setCustomKey("show_version_name", messageObject.optString("showVersion"));
            String errMsg = messageObject.optString("errMsg", "");
            // Without a regex match, the Throwable keeps the stack trace it captured here in Java.
            Throwable throwable = new Throwable(errMsg);
            // Example: errMsg [string "app/views/Main.lua"]:42: attempt to index nil gives group 1
            // app/views/Main.lua and group 2 42.
            Pattern pattern = Pattern.compile("\\[.+\"(.+)\"]:(\\d+)(.+)");
            Matcher matcher = pattern.matcher(errMsg);
            if (matcher.find()) {
                String file = matcher.group(1);
                String num = matcher.group(2);
                int index = file.lastIndexOf("/");
                String luaFileName = "";
                if (index != -1) {
                    // The substring keeps the slash. In the example, luaFileName is /Main.lua; a
                    // path with no slash leaves it empty.
                    luaFileName = file.substring(index);
                }
                String function = "";
                // Searches the traceback for the same line number, so 42: in function 'onClick'
                // gives function onClick. Otherwise function stays empty.
                pattern = Pattern.compile(num + ": in function '(.+)'");
                matcher = pattern.matcher(errMsg);
                if (matcher.find()) {
                    function = matcher.group(1);
                }
                // The single frame holds the file path as the class, the function as the method,
                // luaFileName as the file and num as the line. num is all digits, but a value
                // beyond int range throws NumberFormatException, which is caught below.
                StackTraceElement[] trace = {
                        new StackTraceElement(file,
                                function,
                                luaFileName,
                                Integer.parseInt(num))};

                throwable.setStackTrace(trace);
            }
            FirebaseCrashlytics.getInstance().recordException(throwable);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including bad JSON, is recorded as a non-fatal exception in place of
            // the Lua error.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Crash 自定义信息
     */
    public void initCrashlyticsCustomKey(int handler, String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            String uid = jsonObject.optString("userId");
            String showVersionName = jsonObject.optString("showVersionName");
            String versionName = jsonObject.optString("versionName");

            FirebaseCrashlytics.getInstance().setCustomKey("version_name", versionName);

            // user_id is set as a string here, while reportFireBaseCrash sets it as an int, so its
            // type depends on which call ran last.
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", uid);
            FirebaseCrashlytics.getInstance().setCustomKey("show_version_name", showVersionName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到GooglePlay
     */
    public void jumpToGooglePlay(int handler, String s) {
        // Hands the raw string to PlayStore.open; startAppUpdate makes the same call.
        PlayStore.open(s);
    }

    /**
     * 调起google应用更新
     */
    public void startAppUpdate(int handler, String s) {
        PlayStore.open(s);
    }

    /**
     * 检查google商店应用更新
     */
    public void checkAppUpdate(int handler, String s) {
        UpdateListener updateListener = new UpdateListener(13);
        Context context = App.get().context;
        y2_2 updateManagerHolder;
        // PlayStore.holder is created once, under the PlayStore class lock. It uses the
        // application context when that is non-null and the given context otherwise.
        synchronized (PlayStore.class) {
            if (PlayStore.holder == null) {
                Context applicationContext = context.getApplicationContext();
                q3_2 contextHolder = new q3_2(applicationContext != null ? applicationContext : context, 1);
                PlayStore.holder = new y2_2(contextHolder);
            }
            updateManagerHolder = PlayStore.holder;
        }
        e_2 updateManager = updateManagerHolder.u.a();
        // The package name comes from the update manager's b field, and update info is requested
        // for it.
        String packageName = updateManager.b.getPackageName();
        a_2 logger = h_2.e;
        h_2 updateService = updateManager.a;
        o_2 serviceConnection = updateService.a;
        m_2 updateInfoTask;
        // With no service connection the task fails at once. It is logged only when the "PlayCore"
        // tag is loggable at Log.ERROR.
        if (serviceConnection == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                a_2.j(logger.a, "onError(%d)", -9);
            }
            updateInfoTask = i_2.i(new InstallException(-9));
        } else {
            logger.i("requestUpdateInfo(%s)", packageName);
            // One task source is shared by both wrapped requests, and updateInfoTask is that
            // source's task a. The outer request is posted to the handler returned by
            // serviceConnection.a().
            f_2 taskSource = new f_2();
            l_2 request = new l_2(updateService, taskSource, packageName, taskSource);
            l_2 postedRequest = new l_2(serviceConnection, taskSource, taskSource, request);
            serviceConnection.a().post(postedRequest);
            updateInfoTask = taskSource.a;
        }
        // Both listeners run on executor g_2.a: UpdateAnswer is added through d, and a LuaAnswer
        // holding the handler and updateListener through c. This also applies to the task already
        // failed with code -9 above.
        UpdateAnswer successListener = new UpdateAnswer(handler);
        q3.o_2 executor = g_2.a;
        updateInfoTask.d(executor, successListener);
        updateInfoTask.c(executor, new LuaAnswer(handler, updateListener));
    }

    /**
     * 图片保存到本地相册
     */
    public void saveImgToPhotos(int handler, String s) {
        try {
            JSONObject json = new JSONObject(s);
            String filePath = json.optString("filePath");
            // A missing filePath gives an empty string, which PhotoAlbum still receives with the
            // id.
            PhotoAlbum.get().save(handler, filePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开扫一扫
     */
    public void scanQRcode(int luaFunction, String jsonInfo) {
        QrCodeProcess process = QrCodeProcess.b();
        // The id sits in the static QrCodeProcess.b, so a later scan replaces it. The scan itself
        // is a ScanTask handed to PermissionManager.withCamera.
        QrCodeProcess.b = luaFunction;
        PermissionManager.get().withCamera(new ScanTask(process));
    }

    /**
     * 生成二维码
     */
    public void generateQRCode(int luaFunction, String jsonInfo) {
        QrCodeProcess.a(luaFunction, jsonInfo);
    }

    /**
     * 跳转到外部浏览器
     */
    public void toWebChrome(int luaFunction, String jsonInfo) {
        try {
            JSONObject object = new JSONObject(jsonInfo);
            String url = object.optString("url");
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // Unlike openBrowser, this starts the intent from the application context. It
                // catches any Exception, so a failure to start the activity is printed, not
                // thrown.
                App.get().context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前网络状态
     */
    public void getNetworkState(int luaFunction, String jsonInfo) {
        try {
            NetworkState netState = Util.networkState(App.get().context);
            JSONObject json = new JSONObject();
            // netState is stored as an object. JSONObject.toString writes it as the quoted result
            // of its toString.
            json.put("netWorkState", netState);
            LuaCallManager.callLua(luaFunction, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 开启上报电池的信息
     */
    public void openBatteryMonitor(int luaFunction, String jsonInfo) {
        // The same double-checked creation is repeated in closeBatteryMonitor, so either method
        // can run first.
        if (BatteryMonitor.instance == null) {
            synchronized (BatteryMonitor.class) {
                if (BatteryMonitor.instance == null) {
                    BatteryMonitor.instance = new BatteryMonitor(0);
                }
            }
        }
        BatteryMonitor batteryMonitor = BatteryMonitor.instance;
        // A new receiver is built on every open and kept in the monitor; the one an earlier
        // open stored is unregistered first, so close has only the last one to unregister.
        if (batteryMonitor.receiver != null) {
            App.get().context.unregisterReceiver(batteryMonitor.receiver);
        }
        batteryMonitor.receiver = new BatteryReceiver(2, batteryMonitor);
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver can get the current
        // battery state as soon as it is registered.
        App.get().context.registerReceiver(batteryMonitor.receiver, filter);
    }


    /**
     * 关闭电池信息监听
     */
    public void closeBatteryMonitor(int luaFunction, String jsonInfo) {
        if (BatteryMonitor.instance == null) {
            synchronized (BatteryMonitor.class) {
                if (BatteryMonitor.instance == null) {
                    BatteryMonitor.instance = new BatteryMonitor(0);
                }
            }
        }
        BatteryMonitor batteryMonitor = BatteryMonitor.instance;
        // Close does nothing until open has stored a receiver, and clears it once unregistered.
        if (batteryMonitor.receiver != null) {
            App.get().context.unregisterReceiver(batteryMonitor.receiver);
            batteryMonitor.receiver = null;
        }
    }

    /**
     * 检查录音权限
     */
    public void checkVoicePermission(int luaFunction, String jsonInfo) {
        int permission = App.get().context.checkSelfPermission("android.permission.RECORD_AUDIO");
        // An already granted permission answers at once with isPermit true and isFirst false.
        if (permission == PackageManager.PERMISSION_GRANTED) {
            JSONObject json = new JSONObject();
            try {
                json.put("isPermit", true);
                json.put("isFirst", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LuaCallManager.callLua(luaFunction, json.toString());
        } else {
            PermissionManager permissionManager = PermissionManager.get();
            // Otherwise the answer comes through the LuaAnswer stored as
            // PermissionManager.callback. A second request before the first resolves replaces that
            // callback.
            permissionManager.callback = new LuaAnswer(luaFunction, this);
            Activity activity = App.get().activity;
            // Permission is checked again; if it was granted in between, grant is called directly
            // without asking.
            if (App.get().context.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {"android.permission.RECORD_AUDIO"};
                // Activity.requestPermissions delivers its result to the activity's
                // onRequestPermissionsResult with PermissionManager.requestCode.
                activity.requestPermissions(permissions, PermissionManager.requestCode);
            } else {
                permissionManager.grant();
            }
        }
    }

    /**
     * 初始化本地语言
     */
    public void initString(int luaFunction, String jsonInfo) {
        try {
            JSONObject js = new JSONObject(jsonInfo);
            // A missing native_strs throws to the outer catch, and an unparsable value is caught
            // by the inner one. In both cases NativeStrings.strings keeps its previous value.
            String nativeStrs = js.getString("native_strs");
            try {
                NativeStrings.strings = new JSONObject(nativeStrs);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调起邀请好友界面
     */
    public void onFBInvite(int luaFunction, String jsonInfo) {
        l1.d_2 facebookManager = l1.d_2.m();
        l1.b_2 callback = new l1.b_2(facebookManager, luaFunction, 2);
        if (d7.c_2.s == null) {
            d7.c_2.s = new d7.c_2(3);
        }
        // The helper is a static created on first use. Each call overwrites its i and e fields, so
        // only the latest call's callback stays on it.
        d7.c_2 inviteHelper = d7.c_2.s;
        inviteHelper.i = facebookManager.e;
        inviteHelper.e = callback;
        String message = "";
        String data = "";
        try {
            JSONObject json = new JSONObject(jsonInfo);
            message = json.optString("message");
            // On bad JSON, message and data stay empty, and the invite content is still built and
            // passed to inviteDialog.e.
            data = json.optString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        v2.e_2 inviteDialog = new v2.e_2(inviteHelper.i);
        inviteDialog.c(l1.d_2.r, inviteHelper.r);
        k3.e_2 inviteContent = new k3.e_2();
        inviteContent.d = message;
        inviteContent.i = data;
        inviteDialog.e(new k3.h_2(inviteContent));
    }

    /**
     * 调起facebook 登录
     */
    public void onFBLogin(int luaFunction, String jsonInfo) {
        l1.d_2 facebookManager = l1.d_2.m();
        l1.d_2.s(new l1.b_2(facebookManager, luaFunction, 0));
    }

    /**
     * 调起facebook 登出
     */
    public void onFBLogout(int luaFunction, String jsonInfo) {
        // App.logoutHelper is created on first use; the logout work runs as a FacebookLogout
        // posted to the UI thread.
        if (App.logoutHelper == null) {
            App.logoutHelper = new App(9);
        }
        App logoutHelper = App.logoutHelper;
        App.get().activity.runOnUiThread(new FacebookLogout(9, logoutHelper));
    }

    /**
     * Facebook分享
     */
    public void onFBShare(int luaFunction, String jsonInfo) {
        l1.d_2 facebookManager = l1.d_2.m();
        l1.b_2 callback = new l1.b_2(facebookManager, luaFunction, 1);
        if (w_2.u == null) {
            w_2.u = new w_2(2);
        }
        w_2 shareHelper = w_2.u;
        shareHelper.t = facebookManager.e;
        shareHelper.e = callback;
        // The dialog is built and registered only on the first share. Later shares reuse
        // shareHelper.r, while the t and e fields are overwritten every call.
        if (shareHelper.r == null) {
            x2.q_2 shareDialog = new l3.d_2(shareHelper.t);
            shareHelper.r = shareDialog;
            shareDialog.c(l1.d_2.r, shareHelper.d);
        }
        String content = "";
        String url = "";
        int contentType = 1;
        String bmpfile = "";
        try {
            JSONObject json = new JSONObject(jsonInfo);
            content = json.optString("content");
            bmpfile = json.optString("bmpfile");
            url = json.optString("url");
            // optInt gives 0 when type is missing, so no branch below runs and nothing is shared.
            // Bad JSON instead keeps the default 1, which is a link share with an empty url.
            contentType = json.optInt("type");
            shareHelper.i = bmpfile;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 1: 链接分享, 2: 本地图片文件分享, 3: assets 图片分享
        if (contentType == 1) {
            k3.m_2 linkContent = new k3.m_2();
            linkContent.a = Uri.parse(url);
            n_2 shareContent = new n_2(linkContent);
            shareHelper.r.e(shareContent);
        } else if (contentType == 2) {
            // BitmapFactory.decodeFile returns null for a missing or undecodable file, and that
            // null is passed to n as it is.
            shareHelper.n(BitmapFactory.decodeFile(bmpfile), content);
        } else if (contentType == 3) {
            try {
                // try-with-resources closes the asset stream after decoding. A missing asset
                // throws IOException, which is caught below.
                try (var in = App.get().context.getAssets().open(bmpfile)) {
                    shareHelper.n(BitmapFactory.decodeStream(in), content);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析xml
     */
    public void parseXml2Json(int luaFunction, String jsonInfo) {
        XmlRequest requestData = new XmlRequest(2);
        try {
            JSONObject jsonObject = new JSONObject(jsonInfo);
            // getString throws when url is missing, which leaves requestData.url unset. The task
            // is still queued with the callback id.
            String url = jsonObject.getString("url");
            requestData.url = url;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestData.luaFunction = luaFunction;
        ThreadPool.get().executor.execute(new XmlTask(1, requestData));
    }

    /**
     * 获取资源包
     */
    public void getAssetPack(int luaFunction, String jsonInfo) {
        try {
            JSONObject json = new JSONObject(jsonInfo);
            String assetPackName = json.getString("assetPackName");
            // Both keys are required; if either is missing, request is never called.
            int action = json.getInt("action");
            AssetPackManager.instance.request(action, assetPackName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取url参数
     */
    public void getUrlActionParam(int handler, String jsonInfo) {
        String url = a_2.g().a;
        // The stored value is cleared after reading, so each value is delivered once. A later call
        // before a new value is stored passes null.
        a_2.g().a = null;
        LuaCallManager.callLua(handler, url);
    }

    /**
     * 复制资源到可写路径
     */
    public void copyAssetToWritablePath(final int luaFunction, String jsonInfo) {
        // Blocking file work goes to the shared executor; FileTask gets the raw JSON and the id.
        ThreadPool.get().executor.execute(new FileTask(jsonInfo, luaFunction));
    }

    /**
     * 解压文件
     */
    public void unZipFile(final int luaFunction, String jsonInfo) {
        // The same FileTask class is used here, built through the constructor that takes the id
        // first plus the extra 2.
        ThreadPool.get().executor.execute(new FileTask(luaFunction, jsonInfo, 2));
    }

    /**
     * 关闭键盘
     */
    public void closeKeyboard(int luaFunction, String jsonInfo) {
        Cocos2dxEditBoxHelper.closeKeyboard();
    }

    /**
     * 打开FB粉丝主页
     */
    public void openFansPageOfFB(int handler, String jsonInfo) {
        try {
            JSONObject jsonObject = new JSONObject(jsonInfo);
            String pageId = jsonObject.optString("pageId", "");
            String pageUrl = jsonObject.optString("pageUrl", "");
            Uri uri;
            if (!TextUtils.isEmpty(pageId) || !TextUtils.isEmpty(pageUrl)) {
                if (!TextUtils.isEmpty(pageId)) {
                    uri = Uri.parse("fb://page/" + pageId);
                } else {
                    uri = Uri.parse(pageUrl);
                }
                App.get().activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查网络状态
     */
    public void checkNetConnection(int luaFunction, String jsonInfo) {
        NetCheck netCheck = new NetCheck();
        netCheck.luaFunction = luaFunction;
        String host = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonInfo);
            host = jsonObject.getString("url");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing url or bad JSON leaves host null, and then no task is queued.
        if (host != null) {
            ThreadPool.get().executor.execute(new NetCheckTask(1, netCheck, host));
        }

    }

    /**
     * 获取系统剪贴板
     */
    public void getSystemCopy(int luaCallFunction, String jsonInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If getClipboard returns null, put removes the key, and Lua receives {}.
            jsonObject.put("content", Cocos2dxHelper.getClipboard());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LuaCallManager.callLua(luaCallFunction, jsonObject.toString());
    }

    /**
     * 设置屏幕方向
     */
    public void setOrientation(int luaFunction, String jsonInfo) {
        try {
            JSONObject jsonObject = new JSONObject(jsonInfo);
            // direction goes straight to setRequestedOrientation, so it is an ActivityInfo
            // screen-orientation constant. A missing key or a context that is not a
            // Cocos2dxActivity lands in the catch.
            int direction = jsonObject.getInt("direction");
            ((Cocos2dxActivity) Cocos2dxActivity.getContext()).setRequestedOrientation(direction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步userId
     */
    public void setFireBaseUserId(int handler, String jsonInfo) {
        // The raw argument string, not JSON, is the user id. It is passed to the analytics
        // object's b call and set on Crashlytics both as the user id and as the user_id key.
        f1_2 analytics = FirebaseAnalytics.getInstance(App.get().context).a;
        analytics.b(new u0_2(analytics, jsonInfo, 0));
        FirebaseCrashlytics.getInstance().setUserId(jsonInfo);
        FirebaseCrashlytics.getInstance().setCustomKey("user_id", jsonInfo);
    }

    /**
     * 游密语音调用
     */
    public void youmeTalk(int handler, String jsonInfo) {
        // Passes only the string to YoumeManager, without the handler id.
        YoumeManager.getInstance().onLuaCall(jsonInfo);
    }

    /**
     * 关闭起始加载窗
     */
    public void disMissStartDialog(int handler, String jsonInfo) {
        StartDialog load = BaseActivity.s.i;
        // With no loading window, the callback is answered at once with an empty string. Otherwise
        // the id is stored on the window, and it is dismissed here only when its waiting flag is
        // false.
        if (load != null) {
            load.luaFunction = handler;
            // asked is set even when the window stays up because waiting is true.
            load.asked = true;
            if (!load.waiting) {
                load.dismiss();
            }
        } else {
            LuaCallManager.callLua(handler, "");
        }
    }

    /**
     * 显示提示
     */
    public void showTips(int luaFunction, String jsonInfo) {
        // The tip is shown by a TextTask posted on App.get().activity. systemCopy below posts its
        // TextTask on BaseActivity.s instead.
        App.get().activity.runOnUiThread(new TextTask(jsonInfo, 1));
    }

    /**
     * 显示加载
     */
    public void showLoading(int handler, String jsonInfo) {
        // showLoading and hideLoading post LoadingTask to BaseActivity.s and differ only in its
        // constructor argument.
        BaseActivity.s.runOnUiThread(new LoadingTask(0));
    }

    /**
     * 隐藏加载
     */
    public void hideLoading(int handler, String jsonInfo) {
        BaseActivity.s.runOnUiThread(new LoadingTask(1));
    }

    /**
     * 保存字符到粘贴板
     */
    public void systemCopy(int handler, String jsonInfo) {
        BaseActivity.s.runOnUiThread(new TextTask(jsonInfo, 0));
    }

    /**
     * 分享内容
     */
    public void shareContent(int luaFunction, String jsonInfo) {
        JSONObject result = new JSONObject();
        try {
            // result is preset to 0, so the catch path still answers with {"result":0}. On success
            // the value is 1 when PlayStore.share returns true; contentType defaults to 1.
            result.put("result", 0);
            JSONObject json = new JSONObject(jsonInfo);
            String content = json.optString("content");
            result.put("result", PlayStore.share(json.optInt("contentType", 1), content) ? 1 : 0);
            LuaCallManager.callLua(luaFunction, result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            LuaCallManager.callLua(luaFunction, result.toString());
        }
    }

    /**
     * SDK广告事件
     */
    public void pushAdEvent(int handler, String jsonInfo) {
        // Runs only when Util.hasClass reports the named class as present; otherwise the call does
        // nothing.
        if (Util.hasClass("com.lanveria.ad.AdmobileManager")) {
            AdmobileManager tracker = AdmobileManager.a();
            int mtype;

            HashMap<String, String> map = new HashMap<String, String>();
            try {
                JSONObject jData = new JSONObject(jsonInfo);
                mtype = jData.getInt("mtype");
                // mtype and uid are required. uid is read as a long and stored as its decimal
                // string, so 1234 gives "1234". Any failure skips tracker.b.
                map.put("uid", jData.getLong("uid") + "");
                tracker.b(mtype, jData, map);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * 给FireBase上报埋点
     */
    public void reportFireBaseUserEvent(int handler, String jsonInfo) {
        // The raw string goes to FirebaseEvents.report without being parsed here.
        FirebaseEvents.report(jsonInfo);
    }


}
