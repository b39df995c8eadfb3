/*
 * Runs as a long-lived service that polls the backend on a fixed interval, raises notifications
 * and sounds, and writes the results to local greenDAO storage. A Handler loop re-posts pollTask
 * every 300000 ms. On each pass it fires four PushRepository queries, and each callback sends an
 * ACTION_PUSH broadcast so open screens can refresh. onStartCommand restarts the loop and sets a
 * one-shot wake-up alarm to PushAlarmReceiver; onDestroy stops the loop, the requests, location
 * updates and the alarm. Location fixes from the application's shared LocationHelper are saved to
 * preferences as "longitude,latitude".
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrderPush;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.broadcastReceiver.PushAlarmReceiver;
import com.brilarix.pma.android.entitys.PushMessage;
import com.brilarix.pma.android.entitys.response.DeptComplaintBean;
import com.brilarix.pma.android.entitys.response.DeptComplaintResponse;
import com.brilarix.pma.android.entitys.response.GetFitLtlListEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.SearchMessageListBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.greendao.dao.FitOrderRepository;
import com.brilarix.pma.android.greendao.dao.PushMessageRepository;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.utils.LocationHelper;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.SoundPlayer;
import com.brilarix.pma.android.utils.NotificationHelper;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class PushService extends Service {
    /**
     * Broadcast sent after each poll callback finishes; receivers use it to reload counts and
     * lists.
     */
    public static final String ACTION_PUSH = "com.depponpma.push";
    private static final String TAG = "PushService";

    private PushMessageRepository pushMessageDao;

    private PushRepository pushRepository;

    private FitOrderRepository fitOrderDao;
    private SearchHistoryRepository configDao;
    private SoundPlayer soundPlayer;
    /**
     * Read once in onCreate; a later login change is not seen until the service is created again.
     */
    private LoginVo loginVo;
    private String empCode;

    /**
     * Created on the service's main thread, so pollTask and all its callback work run on the main
     * looper.
     */
    private Handler handler = new Handler();
    private AlarmManager alarmManager;
    private LocationHelper locationHelper;
    /**
     * 66 * 10 * 1000 = 660000 ms; the alarm is set once per onStartCommand, not repeated.
     */
    private int alarmIntervalMs = 66 * 10 * 1000; // 闹钟间隔：11分钟
    private int pollIntervalMs = 300000;//轮询间隔：5分钟

    /**
     * 循环更新runnable
     */
    Runnable pollTask = new Runnable() {

        // Each pass first checks DateUtils.isNowInTimeWindow(22, 10, 7, 30); when it returns true,
        // no requests are made, but the task still reschedules itself at the end so polling goes
        // on.
        @Override
        public void run() {
            if (!DateUtils.isNowInTimeWindow(22, 10, 7, 30)) {
                try {
                    // Every returned order is saved (onlyUnread false). The loop then finds the
                    // first order worth notifying about, and the break below limits each poll to
                    // one order notification.
                    pushRepository.queryFitOrders(loginVo, new PushRepository.FitOrderCallback() {
                        @Override
                        public void onResult(List<FitOrderListBean> orders) {
                            if (null != orders && orders.size() > 0) {
                                // 保存数据
                                saveOrders(orders, false);
                                for (FitOrderListBean fo : orders) {
                                    // Orders older than the limit are ignored: 90 days, or 4 in
                                    // debug builds.
                                    int day = 90;
                                    if (EndpointUrls.debugBuild) {
                                        day = 4;
                                    }

                                    // The reference time falls back from end-accept time to
                                    // begin-accept time to order time. For example, an order with
                                    // only orderTime set is aged from orderTime; with 4 days
                                    // allowed, an order 5 days old gets no notification.
                                    Long time = fo.getEndAccpTime();
                                    if (time == null) {
                                        time = fo.getBeginAccepTime();
                                        if (time == null) {
                                            time = fo.getOrderTime();
                                        }
                                    }
                                    // 计算间隔天数
                                    if (DateUtils.daysBetween(new Date(time), DateUtils.getCurrentDate()) < day) {
                                        // 需要判断该运单是否为已读、或者状态为已取消，如果是则不发送通知
                                        FitOrderListBean fitOrderListBean = fitOrderDao.findOrder(fo.getOrderNumber(), empCode);
                                        // Notifies when the order is unknown locally or not marked
                                        // read ("Y"), and its status is empty or anything but
                                        // "CANCEL".
                                        if ((fitOrderListBean == null || (fitOrderListBean != null && !"Y".equals(fitOrderListBean.getReadTag())))
                                                    && (PmaTextUtils.isEmpty(fo.getOrderStatus()) || !"CANCEL".equals(fo.getOrderStatus()))) {
                                            // Order notifications use id 1 and a click target of
                                            // NotificationReceiver, which routes them to the order
                                            // list branch.
                                            NotificationHelper.showNotification(PushService.this,
                                                    "brilarix_channel_01",//渠道ID
                                                    "CHANNEL_NAME_01",//渠道名称
                                                    NotificationReceiver.class,
                                                    1,
                                                    "您有新的散客电子面单任务",
                                                    "合伙人接货任务通知",
                                                    "您有新的散客电子面单任务,请及时查看.",
                                                    "",
                                                    0);

                                            // 是否需要播放声音
                                            boolean voiceOn = PrefsHelper.getBoolean3(PushService.this, PrefsHelper.fitOrderVoiceKey, true);
                                            // The sound plays only when the fit-order voice
                                            // preference is on; it is on by default.
                                            if (voiceOn) {
                                                soundPlayer.play(PushService.this, R.raw.order_warn);
                                            }


                                            // Keeps one summary row per employee for push type
                                            // "1": its timestamp is refreshed if the row exists,
                                            // and it is inserted otherwise.
                                            PushMessage pushMessage = pushMessageDao.findByEmpAndPushType(empCode, "1");
                                            if (pushMessage != null) {
                                                pushMessage.setTime(DateUtils.getNowMillis());
                                                pushMessageDao.updateMessage(pushMessage);
                                            } else {
                                                pushMessageDao.addMessage(new PushMessage(null, empCode,
                                                        "您有新的散客电子面单任务", "1", DateUtils.getNowMillis(),
                                                        null, null, null, null, 0, null, 0, null, false));
                                            }
                                            break;
                                        }

                                    }
                                }
                            }

                            // Sent even when orders is null or empty, so listeners refresh after
                            // every reply.
                            Intent intent = new Intent();
                            intent.setAction(ACTION_PUSH);
                            sendBroadcast(intent);
                        }
                    });

                    pushRepository.queryComplaints(loginVo, new PushRepository.ComplaintCallback() {
                        @Override
                        public void onResult(PdaResponse<DeptComplaintResponse> result) {
                            // The repository passes the raw response, so success and the result
                            // are both checked here.
                            if (result.isSuccess()) {
                                DeptComplaintResponse pmaResult = result.getPmaResult();

                                if (pmaResult != null) {
                                    List<DeptComplaintBean> deptComplaintBeans = new ArrayList<>();

                                    // Cutoff is now minus two days. With now at T ms, a complaint
                                    // counts only if its timeReport, parsed as epoch milliseconds,
                                    // is greater than T − 172800000.
                                    Calendar c = Calendar.getInstance();
                                    c.setTime(new Date());
                                    c.add(Calendar.DAY_OF_MONTH, -2);
                                    Date date = c.getTime();
                                    if (pmaResult.getComplaintList() != null) {
                                        for (DeptComplaintBean deptComplaintBean : pmaResult.getComplaintList()) {
                                            // Long.parseLong throws on a non-numeric timeReport,
                                            // which ends this callback before the broadcast below
                                            // is sent.
                                            if (Long.parseLong(deptComplaintBean.getTimeReport()) > date.getTime()) {
                                                deptComplaintBeans.add(deptComplaintBean);
                                            }
                                        }
                                    }

                                    // The recent-complaint count is published to the application
                                    // on every successful reply, including 0 when none is recent.
                                    PMAApplication.sequence = deptComplaintBeans.size();

                                    // Complaint sound uses the same fit-order voice preference as
                                    // orders. The notification uses id 2 and ACTION_COMPLAINT so
                                    // NotificationReceiver opens the complaint screens.
                                    if (deptComplaintBeans.size() > 0) {
                                        // 是否需要播放声音
                                        boolean voiceOn = PrefsHelper.getBoolean3(PushService.this, PrefsHelper.fitOrderVoiceKey, true);
                                        if (voiceOn) {
                                            soundPlayer.play(PushService.this, R.raw.complaint_warn);
                                        }

                                        NotificationHelper.showNotification(PushService.this,
                                                "brilarix_channel_01",//渠道ID
                                                "CHANNEL_NAME_01",//渠道名称
                                                NotificationReceiver.class,
                                                2,
                                                "您有新的工单反馈数据",
                                                "工单反馈通知",
                                                "您有新的工单反馈数据,请及时查看.",
                                                NotificationReceiver.ACTION_COMPLAINT,
                                                1);

                                        // Same single-row pattern as orders, for push type "2".
                                        PushMessage pushMessage = pushMessageDao.findByEmpAndPushType(empCode, "2");
                                        if (pushMessage != null) {
                                            pushMessage.setTime(DateUtils.getNowMillis());
                                            pushMessageDao.updateMessage(pushMessage);
                                        } else {
                                            pushMessageDao.addMessage(new PushMessage(null, empCode,
                                                    "您有新的工单反馈数据", "2", DateUtils.getNowMillis(),
                                                        null, null, null, null, 0, null, 0, null, false));
                                        }
                                    }

                                }

                            }
                            // Sent after every complaint reply, successful or not.
                            Intent intent = new Intent();
                            intent.setAction(ACTION_PUSH);
                            sendBroadcast(intent);
                        }
                    });


                    // Messages are synced to the database asynchronously. The listener runs on the
                    // main thread after the write, so the broadcast and the unread lookup see the
                    // synced rows.
                    pushRepository.querySearchMessages(loginVo, new PushRepository.MessageListCallback() {
                        @Override
                        public void onResult(List<SearchMessageListBean> messages) {
                            pushMessageDao.syncMessages(empCode, messages)
                                    .setListenerMainThread(new AsyncOperationListener() {
                                        @Override
                                        public void onAsyncOperationCompleted(AsyncOperation operation) {
                                            Intent intent = new Intent();
                                            intent.setAction(ACTION_PUSH);
                                            sendBroadcast(intent);

                                            // Only the first unread entry from listUnread(empCode,
                                            // "3", "1") is handled per poll. It is marked read on
                                            // the server, its content is broadcast on the
                                            // message-one action, and then it is flagged read
                                            // locally so the next poll moves on to the next entry.
                                            List<PushMessage> pushMessageList = pushMessageDao.listUnread(empCode, "3", "1");
                                            if (pushMessageList.size() > 0) {
                                                pushRepository.markMessageRead(loginVo, pushMessageList.get(0).getMessageCode());

                                                Intent notifyIntent = new Intent();
                                                notifyIntent.setAction("com.depponpma.messageone");
                                                notifyIntent.putExtra("pushMessage", pushMessageList.get(0).getMessageContent());
                                                sendBroadcast(notifyIntent);

                                                pushMessageList.get(0).setIsRead(true);
                                                pushMessageDao.updateMessage(pushMessageList.get(0));
                                            }
                                        }
                                    });
                        }
                    });

                    pushRepository.queryLtlList(loginVo, new PushRepository.LtlListCallback() {
                        @Override
                        public void onResult(GetFitLtlListEntity resultLtl) {

                            // A warning counts when either the untreated list or the accepted list
                            // is non-empty; the LTL voice preference has its own key.
                            if (resultLtl != null && (((resultLtl.getUntreatlist() != null && resultLtl.getUntreatlist().size() > 0) || (resultLtl.getAcceptlist() != null && resultLtl.getAcceptlist().size() > 0)))) {
                                // 是否需要播放声音
                                boolean voiceOn = PrefsHelper.getBoolean3(PushService.this, PrefsHelper.fitOrderVoiceLtlKey, true);
                                if (voiceOn) {
                                    //播放LTL通知
                                    soundPlayer.play(PushService.this, R.raw.order_warn_ltl);
                                }
                                // The stored count is the sum of both lists; for example, 2
                                // untreated and 3 accepted store 5 under "LTLWARNCOUNT", and no
                                // data stores 0.
                                long count = 0L;
                                if (resultLtl.getUntreatlist() != null) {
                                    count = count + resultLtl.getUntreatlist().size();
                                }
                                if (resultLtl.getAcceptlist() != null) {
                                    count = count + resultLtl.getAcceptlist().size();
                                }
                                configDao.saveHistoryAt(empCode, empCode, "LTLWARNCOUNT", count);
                            } else {
                                configDao.saveHistoryAt(empCode, empCode, "LTLWARNCOUNT", 0L);
                            }
                            Intent intent = new Intent();
                            intent.setAction(ACTION_PUSH);
                            sendBroadcast(intent);

                        }
                    });

                } catch (Exception e) {
                    // Catches exceptions thrown while the requests are being issued, so control
                    // still reaches the re-post below and the loop keeps running.
                    e.printStackTrace();
                }
            }
            // Self re-post keeps the loop alive; removing it stops polling after the first pass.
            handler.postDelayed(this, pollIntervalMs);
        }
    };

    @Override
    public void onCreate() {
        // From API 26 the service runs in the foreground with a low-importance channel and
        // notification id 1, so Android does not stop it as a background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("brilarix_channel_service",
                    "CHANNEL_NAME_SERVICE", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            Notification notification = new Notification.Builder(this, "brilarix_channel_service")
                    .setSmallIcon(getApplicationInfo().icon)
                    .build();
            startForeground(1, notification);
        }

        soundPlayer = SoundPlayer.getInstance();
        fitOrderDao = new FitOrderRepository(this);
        pushMessageDao = new PushMessageRepository(this);
        configDao = new SearchHistoryRepository(PushService.this);

        alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);
        // A logged-in user must exist when the service is created, because the employee code is
        // read from it immediately.
        loginVo = UserManager.getLoginVo();
        empCode = loginVo.getUserEntity().getEmpCode();
        pushRepository = PushRepository.getInstance();

        LogUtils.debug(TAG, "onStart PushService");
        LogUtils.info(TAG, "onStart 开启定位");
        // Uses the application-wide LocationHelper. The listener is registered here, but location
        // is started only in onStartCommand and stopped in onDestroy.
        locationHelper = ((PMAApplication)getApplication()).locationHelper;
        locationHelper.registerLocationListener(locationListener);
        locationHelper.setLocationOption(locationHelper.getDefaultLocationClientOption());
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing any pending pollTask first keeps repeated start commands from running parallel
        // polling loops. The first pass then runs after 1000 ms.
        handler.removeCallbacks(pollTask);
        LogUtils.debug(TAG, "onStartCommand ");
        if (!DateUtils.isNowInTimeWindow(22, 10, 7, 30)) {
            handler.postDelayed(pollTask, 1000);
            try {
                locationHelper.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The alarm fires 660000 ms of elapsed realtime from now, waking the device, and is
        // delivered to PushAlarmReceiver.
        long timeMillis = SystemClock.elapsedRealtime() + alarmIntervalMs;
        Intent i = new Intent(this, PushAlarmReceiver.class);
        // Request code 0 and this exact Intent must match the one built in onDestroy, or cancel
        // would not find this alarm.
        PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, i, 0);

        // NB: API 19+: this alarm will not fire at precisely this time, but
        // will
        // probably not occur early
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, timeMillis, broadcast);
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        soundPlayer.release();
        // 停止轮询
        handler.removeCallbacks(pollTask);
        // 取消请求订阅，释放资源
        pushRepository.unsubscribe();
        if (locationHelper != null) {
            LogUtils.info(TAG, "onPause 定位暂停");
            locationHelper.unregisterLocationListener(locationListener);
            locationHelper.stop();
        }
        // Builds a PendingIntent equal to the one scheduled in onStartCommand so that cancel
        // removes the pending alarm.
        Intent i = new Intent(this, PushAlarmReceiver.class);
        PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, i, 0);

        alarmManager.cancel(broadcast);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 功能：保存运单数据
     */
    private void saveOrders(List<FitOrderListBean> orders, boolean onlyUnread) {
        // Writes the orders through FitOrderRepository asynchronously; the listener is empty, so
        // nothing waits for the write to finish.
        fitOrderDao
                .syncOrders(orders, empCode, onlyUnread)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                       //如果要更行面板，这里面放逻辑
                    }
                });
    }

    /**
     * 位置获取回调函数
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes and server-error fix types are skipped. Other fixes overwrite the stored
            // position, for example "121.47,31.23".
            if (location != null) {
                if (location.getLocType() != BDLocation.TypeServerError) {
                    LogUtils.info("--------------", "push定位返回参数--经度=" + location.getLongitude() + "--纬度=" + location.getLatitude());
                    //全局保存用户位置
                    PrefsHelper.putString(PushService.this, PrefsHelper.positionsKey, location.getLongitude() + "," + location.getLatitude());
                }
            }
        }

    };
}
