/*
 * Drives real presenters against a StandInServer through AppDriver and checks, for each response
 * envelope type, whether the presenter's view gets its success or its failure callback. Each test
 * builds a Recorder, hands its dynamic-proxy view to a presenter, triggers a call, then blocks in
 * Recorder.await until the named view method has been recorded. Errors that reach no view method
 * are read back from the latest toast. setUp starts a fresh server with one user for every test
 * and tearDown stops it, so captchas, config and stored rows never carry across tests. The static
 * await and toastText helpers are shared with LoginTest and the big-customer tests.
 */
package com.brilarix.pma.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.RequestParamete.BodyLogin;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.entitys.response.WaybillTransferBean;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginContract;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginPresenter;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferContract;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferPresenterImpl;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadContract;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadPresenterImpl;
import com.brilarix.pma.android.ui.Mime.unloadNew.UnloadNewContract;
import com.brilarix.pma.android.ui.Mime.unloadNew.UnloadNewPresenterImpl;
import com.brilarix.pma.android.utils.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * BasePresenter.createObserver's success/error rules, per envelope, through real presenter calls against the
 * stand-in backend: the view each presenter reports to records what it is told.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeRulesTest {

    /**
     * Recreated before each test; its server field is used to read captchas, seed config and store
     * rows, and inspect the requests it received.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // One known user, code 100001 in department D001 with password 123456; signIn and the
        // login steps below rely on these values.
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** PdaResponse (session id, sign-in), PdaResult (products), PdcPdaRes (switch) and a raw ResponseBody. */
    @Test
    public void pdaEnvelopes() throws Exception {
        Recorder rec = new Recorder();
        LoginPresenter presenter = new LoginPresenter(rec.view(LoginContract.LoginView.class));

        // PdaResponse<String> success=true: onSuccess with the envelope
        presenter.refreshCaptcha();
        // refreshCaptcha reports the new session id to the view, and the server must then hold a
        // captcha for that id, which the login bodies below reuse.
        String sessionId = (String) rec.await("onSessionIdReceived")[0];
        assertNotNull(driver.server.captcha(sessionId));

        // a raw ResponseBody always goes to onSuccess
        presenter.fetchCaptcha(sessionId, "0");
        assertNotNull(rec.await("onCaptchaLoaded")[0]);

        // PdaResponse success=false: onError with the server's message
        presenter.login(body("999999", sessionId, driver.server.captcha(sessionId)));
        // 999999 is not a user on this server, so the envelope's success flag is false and the
        // server's message reaches onLoginFailed unchanged.
        assertEquals("工号999999不存在或密码错误", rec.await("onLoginFailed")[0]);

        // PdaResponse success=true carrying the user
        presenter.refreshCaptcha();
        // awaitNext skips the first onSessionIdReceived entry, which await would return again, and
        // waits for the one this second refresh produces.
        sessionId = (String) rec.awaitNext("onSessionIdReceived")[0];
        presenter.login(body("100001", sessionId, driver.server.captcha(sessionId)));
        LoginVo loginVo = (LoginVo) rec.await("onLoginSuccess")[0];
        assertEquals("张三", loginVo.getUserEntity().getEmpName());
        assertEquals("测试营业部", loginVo.getDeptEntity().getDeptName());

        // PdaResult with a pmaResult: onSuccess with the envelope (the products are stored)
        presenter.saveUserInfo(loginVo);
        // The products are stored after the answer arrives, so the preference is polled until it
        // appears instead of being read at once.
        await(() -> PrefsHelper.getString3(PMAApplication.appContext, "PRODUCT_NAME") != null);
        assertTrue(PrefsHelper.getString3(PMAApplication.appContext, "PRODUCT_NAME").contains("标准快递"));

        // PdcPdaRes: onSuccess (the switch value is stored under its name)
        driver.server.config("DELIVERY_IN_BOUND_FEE_CONFIG", "Y");
        // The value is set on the server first; the presenter fetches it and stores it under the
        // key name, which the poll below reads back.
        presenter.saveConfig("DELIVERY_IN_BOUND_FEE_CONFIG", "");
        await(() -> "Y".equals(PrefsHelper.getString3(PMAApplication.appContext, "DELIVERY_IN_BOUND_FEE_CONFIG")));
    }

    /** ReponseBaseBean: outer 1 and retValue[0] 1 is success; retValue[0] 0 is an error with its errMsg. */
    @Test
    public void reponseBaseBean() throws Exception {
        // Needs a signed-in user; signIn returns the LoginVo that the transfer presenter's calls
        // take as their first argument.
        LoginVo loginVo = signIn();
        Recorder rec = new Recorder();
        TransferPresenterImpl presenter = new TransferPresenterImpl(rec.view(TransferContract.TransferView.class));

        presenter.loadTransferCars(loginVo);
        assertNotNull(rec.await("showTransferCars")[0]);

        // JJ404 is never stored on the server, so the scan is refused; the error reaches the user
        // only as a toast and showScanSuccess must stay uncalled.
        TransferBean unknown = new TransferBean();
        unknown.setDeliverNO("JJ404");
        WaybillTransferBean waybill = new WaybillTransferBean();
        waybill.setWaybillNo("123456789");
        presenter.scanWaybills(loginVo, unknown, Collections.singletonList(waybill));
        // The error path reports through a toast rather than a view method, so the test waits for
        // any toast before reading its text.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("交接单JJ404不存在", toastText());
        assertFalse(rec.called("showScanSuccess"));
    }

    /** ReponseBaseBean with the outer retStatus 0: an error with the outer errMsg, retValue is not read. */
    @Test
    public void reponseBaseBeanOuterFailure() throws Exception {
        signIn();
        Recorder rec = new Recorder();
        ImageUploadPresenterImpl presenter =
                new ImageUploadPresenterImpl(rec.view(ImageUploadContract.ImageUploadPresenter.class));

        // the bare waybill number carries no operType: the stand-in refuses it with retStatus 0
        presenter.checkWaybillImage("5100000001");
        await(() -> ShadowToast.getLatestToast() != null);
        // calls(path) lists the requests the server received on that path in order; index 0 is the
        // check made just above.
        StandInServer.Call call = driver.server.calls("/dlv-business-service/dlvSign").get(0);
        assertEquals(null, call.operType);
        // The expected text is built from the recorded path, so the assertion holds for whichever
        // path the presenter used.
        assertEquals("stand-in: no route for operType null on " + call.path, toastText());
        assertFalse(rec.called("onWaybillChecked"));
    }

    /** NewPdaResult inside PdaResult: ok true is success with its data; ok false is an error with errorMsg. */
    @Test
    public void newPdaResult() throws Exception {
        LoginVo loginVo = signIn();
        // Seeded directly in the server's store under unloadTasks with optOrgCode D001, the same
        // org code fetchTaskList queries below.
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("taskNo", "U9001");
        task.put("optOrgCode", "D001");
        task.put("vehicleNo", "沪A12345");
        task.put("status", "DOING");
        driver.server.store().add("unloadTasks", task);
        Recorder rec = new Recorder();
        UnloadNewPresenterImpl presenter = new UnloadNewPresenterImpl(rec.view(UnloadNewContract.UnloadNewView.class));

        // ok true: onSuccess, the view gets the tasks in data
        presenter.fetchTaskList("D001", "100001");
        // The cast is unchecked because Recorder keeps every argument as Object; the element type
        // comes from the view method's parameter.
        @SuppressWarnings("unchecked")
        List<UnloadNewTaskEntity> tasks = (List<UnloadNewTaskEntity>) rec.await("onTasksLoaded")[0];
        assertEquals(1, tasks.size());
        assertEquals("U9001", tasks.get(0).getTaskNo());
        assertEquals("沪A12345", tasks.get(0).getVehicleNo());

        // ok false: onError with errorMsg (the default callback toasts it), onSuccess is not called
        presenter.cancelUnloadTask(loginVo, "U404");
        // The toast is awaited before checking onRemoteReload, so the error answer has already
        // been handled and onSuccess would have run had it been chosen.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("任务U404不存在", toastText());
        assertFalse(rec.called("onRemoteReload"));

        // ok true with no data: onSuccess, and the stand-in has cancelled the task
        presenter.cancelUnloadTask(loginVo, "U9001");
        // onRemoteReload is the success signal; the stored status is read only after it, once the
        // server has answered the cancel.
        rec.await("onRemoteReload");
        assertEquals("CANCELLED", driver.server.store().find("unloadTasks", "taskNo", "U9001").get("status").getAsString());
    }

    // ---- helpers ----

    private LoginVo signIn() throws Exception {
        // Runs the same captcha-then-login sequence as pdaEnvelopes with its own Recorder, so its
        // calls never mix with the caller's recorder.
        Recorder rec = new Recorder();
        LoginPresenter presenter = new LoginPresenter(rec.view(LoginContract.LoginView.class));
        presenter.refreshCaptcha();
        String sessionId = (String) rec.await("onSessionIdReceived")[0];
        presenter.login(body("100001", sessionId, driver.server.captcha(sessionId)));
        return (LoginVo) rec.await("onLoginSuccess")[0];
    }

    /**
     * Builds the login request with a fixed password value; in these tests the user code decides
     * the outcome, 100001 signing in and 999999 being refused.
     */
    private static BodyLogin body(String userCode, String sessionId, String captcha) {
        BodyLogin body = new BodyLogin();
        body.setUserCode(userCode);
        body.setLoginPwd("encrypted");
        body.setSessionId(sessionId);
        body.setSecurityCode(captcha);
        return body;
    }

    /**
     * Reads the text of the app's custom toast layout through its text_toast view; it needs a
     * latest toast to exist, so callers await one first.
     */
    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast)).getText().toString();
    }

    /**
     * Polls condition for up to 15 s, draining the main looper between checks so posted callbacks
     * run, and sleeping 20 ms each pass so work on other threads can progress. It fails with
     * "timed out" once the deadline passes while the condition is still false.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** A view of any contract that records each call (name and arguments). */
    static class Recorder implements InvocationHandler {
        /**
         * Each entry holds the method name at index 0 followed by the call's arguments; the list
         * is synchronized because proxies may be invoked from threads other than the test thread
         * that scans it.
         */
        final List<Object[]> calls = Collections.synchronizedList(new ArrayList<Object[]>());
        /**
         * Index in calls of the entry most recently returned by awaitFrom; awaitNext starts
         * searching just after it.
         */
        private int seen;

        <V> V view(Class<V> type) {
            // The proxy implements only the given contract interface and routes every call on it
            // to invoke below.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) {
            // Object methods are answered here and never recorded: equals compares identity,
            // hashCode returns the identity hash, and any other, such as toString, returns "view".
            if (m.getDeclaringClass() == Object.class) {
                return "equals".equals(m.getName()) ? proxy == args[0]
                        : "hashCode".equals(m.getName()) ? System.identityHashCode(proxy) : "view";
            }
            // A call with no arguments arrives with args null, so its entry then holds only the
            // name.
            Object[] call = new Object[1 + (args == null ? 0 : args.length)];
            call[0] = m.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            calls.add(call);
            // Contract methods returning boolean get false so unboxing in the presenter has a
            // value; all other return types get null.
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }

        boolean called(String name) {
            return find(name, 0) >= 0;
        }

        /**
         * Scans linearly while holding the list's lock, since iterating a synchronized list needs
         * the caller to hold it; returns -1 when no call of that name exists at or after from.
         */
        private int find(String name, int from) {
            synchronized (calls) {
                for (int i = from; i < calls.size(); i++) {
                    if (name.equals(calls.get(i)[0])) {
                        return i;
                    }
                }
            }
            return -1;
        }

        /** Arguments of the first call of that name. */
        Object[] await(String name) throws InterruptedException {
            return awaitFrom(name, 0);
        }

        /** Arguments of the next call of that name after the last one awaited. */
        Object[] awaitNext(String name) throws InterruptedException {
            // For example, after await returned the first onSessionIdReceived at index 0,
            // awaitNext searches from index 1 and returns the second such call.
            return awaitFrom(name, seen + 1);
        }

        private Object[] awaitFrom(String name, int from) throws InterruptedException {
            // The index is looked up again after the wait; calls only grows, so the first match
            // from the same start is the same entry.
            EnvelopeRulesTest.await(() -> find(name, from) >= 0);
            seen = find(name, from);
            Object[] call = calls.get(seen);
            // Drops the name at index 0, so callers index the arguments from 0.
            Object[] args = new Object[call.length - 1];
            System.arraycopy(call, 1, args, 0, args.length);
            return args;
        }
    }
}
