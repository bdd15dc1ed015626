/*
 * API server replacement (test side, not part of the app): a small HTTP server on 127.0.0.1 that stands in for the
 * backend behind Config.POS_API_URL (PosApi), Config.POS_PAY_API_URL1 (MallRequest, under "mall/"), the Geetest
 * addresses WEBVIEW_GETCODE_API1/2/3 and the WEBVIEW_* pages. State lives in Store, seeded from seed.json.
 * Tests start it in-process (start(0) for a free port); main() runs it alone and prints the base URL and SMS codes.
 */
package com.elveren.ogxworker.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Each HTTP request reaches serve, which builds a Req and runs dispatch. Dispatch first looks the
 * path up in the routes table that addRoutes fills, then falls back to static pages, generated
 * PNGs, uploaded files and APK downloads, and answers a JSON 404 otherwise. Every dispatch, reset
 * and test accessor runs while holding the Store's monitor, so requests and test calls never touch
 * Store state at once, even though handlers run on a thread pool. A route result that is not a
 * Reply goes out as Gson JSON with status 200, and any Throwable becomes a 500 JSON message. The
 * accessors turn worker ids into phones so tests can assert by phone.
 */
public class ApiServer {

    /** One endpoint: answers a Map/List (written as JSON) or a Reply. */
    interface Route {
        /**
         * The result is either a Reply, sent as it is, or any object that serve serializes with
         * Gson into a 200 JSON body; a thrown exception makes serve answer 500.
         */
        Object call(Req r) throws Exception;
    }

    /** An endpoint that needs a login: header "token" must name a live session, else code -1. */
    abstract class Auth implements Route {
        @Override
        public Object call(Req r) throws Exception {
            // When store.session gives null for the token (unknown, or removed by expireToken),
            // the answer is Store.expired() and the two-argument call never runs.
            Store.Worker w = store.session(r.token);
            if (w == null) {
                return Store.expired();
            }
            return call(r, w);
        }

        /**
         * Receives the worker the session resolved, so Auth routes never look at the token
         * themselves.
         */
        abstract Object call(Req r, Store.Worker w) throws Exception;
    }

    /**
     * A finished response: serve writes its status, Content-Type and bytes without any further
     * conversion.
     */
    static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        /**
         * Encodes as UTF-8 to match the charset named in the Content-Type.
         */
        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The single shared state object; its monitor is also the lock for request handling, reset and
     * every test accessor.
     */
    private final Store store = new Store();
    /**
     * Keys are matched against r.path exactly, with no prefix matching; paths that need a prefix
     * are handled in dispatch instead.
     */
    private final Map<String, Route> routes = new HashMap<String, Route>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Stays null until start runs, so getPort and getBaseUrl must not be called before start.
     */
    private HttpServer server;

    public ApiServer() {
        // Routes are registered once per instance, before start can bind any port.
        addRoutes();
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = new ApiServer();
        // The optional first argument is the port, defaulting to 8686; a non-numeric argument
        // makes parseInt throw before anything is bound.
        api.start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("[ogx-server] API server replacement at " + api.getBaseUrl());
    }

    public synchronized void start(int port) throws IOException {
        // Binds the loopback address only; port 0 lets the OS choose a free one, and getPort then
        // reports the port actually bound. A backlog of 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // A single context at "/" receives every path, so all routing happens in dispatch rather
        // than in separate contexts.
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        // The cached pool accepts concurrent connections, but Store work is still serialized by
        // the lock in serve. Daemon threads keep idle pool threads from holding a test JVM open.
        ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable task) {
                Thread t = new Thread(task, "ogx-server");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.start();
    }

    public int getPort() {
        // Reads the bound address rather than the requested port, so after start(0) this gives the
        // real port.
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        // The trailing slash lets clients append relative paths such as "my/accept_task.ajax".
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Back to the seed: all sessions, codes, uploads and changes are dropped. */
    public void reset() {
        // Holds the same lock as serve, so a reset never interleaves with a request that is in
        // progress.
        synchronized (store) {
            store.reset();
        }
    }

    // ------------------------------------------------------------------ accessors for tests

    /** The last SMS code sent to this phone (login, bind, change phone, reset, withdrawal, payment), or null. */
    public String getSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** The current login token of the worker with this phone, or null. */
    public String getToken(String phone) {
        synchronized (store) {
            Store.Worker w = store.byPhone(phone);
            // expireToken removes only the session and leaves w.token set, so after it this still
            // returns the old, now rejected token.
            return w == null ? null : w.token;
        }
    }

    /** Starts a session for the worker with this phone as a login does, and returns its token. */
    public String login(String phone) {
        synchronized (store) {
            // Skips the SMS code step; the returned token is what the Auth routes expect in the
            // "token" header.
            return store.login(store.byPhone(phone));
        }
    }

    /** Makes the worker's current token stale (as a login on another device does). */
    public void expireToken(String phone) {
        synchronized (store) {
            Store.Worker w = store.byPhone(phone);
            if (w != null && w.token != null) {
                // Only the session entry goes; Auth routes then answer Store.expired() for this
                // token, while w.token keeps its old value.
                store.sessions.remove(w.token);
            }
        }
    }

    /** The merchant pays the task (status 1 becomes 2 once every slot is taken); null or the reason it failed. */
    public String payTask(String taskId) {
        synchronized (store) {
            return store.payTask(taskId);
        }
    }

    /** The customer accepts the finished order (as the QR page does), level 1-5 or 0; null or the reason it failed. */
    public String confirmOrder(String orderId, int level) {
        synchronized (store) {
            return store.confirm(orderId, level);
        }
    }

    /** Snapshot of a task: status, orderId, workers/cancelled/rejected (phones), uploads, evaluations, complaints... */
    public Map<String, Object> taskInfo(String taskId) {
        synchronized (store) {
            Store.Task t = store.task(taskId);
            if (t == null) {
                return null;
            }
            List<Object> points = new ArrayList<Object>();
            for (Store.Point p : t.points) {
                // The image list is copied, so later uploads do not appear in a snapshot a test
                // already holds.
                points.add(Store.m("id", p.id, "done", p.done, "images", new ArrayList<String>(p.images)));
            }
            // Workers, cancellations, rejections, evaluations and complaints are kept by worker
            // id; phones() and byPhone() convert them so tests can compare by phone, and the
            // upload list is copied.
            return Store.m("id", t.id, "orderId", t.orderId, "status", t.status, "paid", t.paid, "confirmed", t.confirmed,
                    "customerLevel", t.customerLevel, "totleCount", t.totleCount, "workers", phones(t.workers),
                    "cancelled", phones(t.cancelled), "rejected", phones(t.rejected), "uploads", new ArrayList<String>(t.uploaded),
                    "evaluations", byPhone(t.evaluations), "complaints", byPhone(t.complaints), "points", points);
        }
    }

    /** Snapshot of a worker's account: profile, login, taking-orders state, coins, sign-in and wallet figures. */
    public Map<String, Object> workerInfo(String phone) {
        synchronized (store) {
            Store.Worker w = store.byPhone(phone);
            if (w == null) {
                return null;
            }
            // signedToday, streak, hasInfo and the three wallet figures are computed by Store on
            // each call rather than read from fields; the money values go through Store.money.
            return Store.m("id", w.id, "phone", w.phone, "name", w.name, "logo", w.logo, "areastr", w.areastr, "tag", w.tag,
                    "typeOfWork", w.typeOfWork, "identity", w.identity, "realName", w.realName, "idCard", w.idCard,
                    "password", w.password, "wechatId", w.wechatId, "accepting", w.accepting, "location", w.location,
                    "coinTotle", w.coinTotle, "signedToday", store.signedToday(w), "signStreak", store.streak(w),
                    "remindSign", w.remindSign, "isHasInfo", store.hasInfo(w), "balance", Store.money(store.balance(w)),
                    "ke_balance", Store.money(store.withdrawable(w)), "earning", Store.money(store.earning(w)));
        }
    }

    /** The worker's transactions, newest first (type 2 withdrawal, 3 task income). */
    public List<Map<String, Object>> transactions(String phone) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            Store.Worker w = store.byPhone(phone);
            if (w != null) {
                for (Store.Txn x : store.txnsOf(w)) {
                    Map<String, Object> row = store.txnRow(x);
                    // The fee is added on top of the fields txnRow returns, under the key
                    // "shouxufei".
                    row.put("shouxufei", Store.money(x.fee));
                    out.add(row);
                }
            }
            return out;
        }
    }

    /**
     * The worker's cards as the maps cardInfo builds; an unknown phone gives an empty list, not
     * null.
     */
    public List<Map<String, Object>> bankCards(String phone) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
            Store.Worker w = store.byPhone(phone);
            if (w != null) {
                for (Store.Card c : store.cardsOf(w)) {
                    out.add(store.cardInfo(c));
                }
            }
            return out;
        }
    }

    /**
     * Unwraps the "shipping_address" list from the same Store answer that consignee/entry.ajax
     * sends. An unknown phone gives an empty list, and the cast relies on Store putting a list of
     * maps under that key.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> shopAddresses(String phone) {
        synchronized (store) {
            Store.Worker w = store.byPhone(phone);
            if (w == null) {
                return new ArrayList<Map<String, Object>>();
            }
            return (List<Map<String, Object>>) store.shopAddresses(w).get("shipping_address");
        }
    }

    /**
     * Each id must be a key of store.workers; otherwise get returns null and reading .phone throws
     * NullPointerException.
     */
    private List<String> phones(Iterable<String> ids) {
        List<String> out = new ArrayList<String>();
        for (String id : ids) {
            out.add(store.workers.get(id).phone);
        }
        return out;
    }

    /**
     * The LinkedHashMap keeps the input's iteration order. Every key must be a known worker id,
     * and two ids sharing a phone would collapse into one entry.
     */
    private Map<String, String> byPhone(Map<String, String> byId) {
        Map<String, String> out = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> e : byId.entrySet()) {
            out.put(store.workers.get(e.getKey()).phone, e.getValue());
        }
        return out;
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            // Req is built inside the try, so an exception while reading the request also ends in
            // the 500 JSON answer.
            Req r = new Req(ex);
            Object out;
            // Only dispatch holds the lock; JSON encoding and the socket write below happen after
            // it is released, so a slow client does not block other requests.
            synchronized (store) {
                out = dispatch(r);
            }
            // A Reply keeps its own status and type; anything else, such as a Map, List or String,
            // becomes a 200 JSON body, so an error a route reports inside a JSON object still
            // arrives with HTTP 200.
            if (out instanceof Reply) {
                reply = (Reply) out;
            } else {
                reply = new Reply(200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable e) {
            // Catching Throwable covers Errors too; the trace goes to stderr and the client gets
            // status 500 with a fixed JSON message from Store.msg.
            e.printStackTrace();
            reply = new Reply(500, "application/json; charset=utf-8",
                    gson.toJson(Store.msg(500, "服务器异常")).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        // For HttpExchange a length of 0 means chunked encoding and -1 means no body, so an empty
        // body must be sent with -1.
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        OutputStream os = ex.getResponseBody();
        os.write(reply.body);
        // Closing the body stream completes the exchange and releases the connection.
        os.close();
    }

    private Object dispatch(Req r) throws Exception {
        // The exact route is tried first, so "web/confirm.html" and "web/feedback.html" are served
        // by their own routes and never by Pages.staticPage.
        Route route = routes.get(r.path);
        if (route != null) {
            return route.call(r);
        }
        if (r.path.startsWith("web/")) {
            // substring(4) drops "web/", so "web/about.html" asks for "about.html". If staticPage
            // gives null, control falls through to the 404 answer.
            String page = Pages.staticPage(r.path.substring(4), store.cfg);
            if (page != null) {
                return Reply.html(page);
            }
        } else if (r.path.startsWith("img/") && r.path.endsWith(".png")) {
            // Every path under "img/" ending in ".png" is answered here, and Pages.png receives
            // the whole path, prefix included.
            return new Reply(200, "image/png", Pages.png(r.path));
        } else if (r.path.startsWith("files/") && store.files.containsKey(r.path.substring(6))) {
            String name = r.path.substring(6);
            return new Reply(200, store.fileTypes.get(name), store.files.get(name));
        } else if (r.path.startsWith("download/") && r.path.endsWith(".apk")) {
            // substring(9) drops "download/", so "download/app.apk" asks Pages.apk for "app.apk".
            return new Reply(200, "application/vnd.android.package-archive", Pages.apk(r.path.substring(9)));
        }
        return new Reply(404, "application/json; charset=utf-8",
                gson.toJson(Store.msg(404, "接口不存在")).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Plain Route entries run without a session. Auth entries resolve the worker from the token
     * before their body runs, and answer Store.expired() otherwise.
     */
    private void addRoutes() {
        // ---------------- captcha (Config.WEBVIEW_GETCODE_API1/2/3), pages and WeChat OAuth
        routes.put("geetest/register", new Route() {
            @Override
            public Object call(Req r) {
                return store.captchaRegister();
            }
        });
        routes.put("geetest/validate", new Route() {
            @Override
            public Object call(Req r) {
                return store.captchaValidate(r);
            }
        });
        routes.put("geetest/validate_withdraw", new Route() {
            @Override
            public Object call(Req r) {
                return store.captchaValidateWithdraw(r);
            }
        });
        routes.put("web/confirm.html", new Route() {
            @Override
            public Object call(Req r) {
                String orderId = r.str("orderId");
                String result = null;
                // Only a confirm value of "1" performs the acceptance; without it the page just
                // shows the order. result stays null in that case, becomes a thank-you text on
                // success, and holds confirm's error string otherwise.
                if (r.str("confirm").equals("1")) {
                    String err = store.confirm(orderId, Store.toInt(r.str("level"), 0));
                    result = err == null ? "验收成功，感谢您的确认！" : err;
                }
                // byOrder may give null for an unknown order. The name list then stays empty, and
                // Pages.confirm receives t as null.
                Store.Task t = store.byOrder(orderId);
                StringBuilder names = new StringBuilder();
                if (t != null) {
                    for (String id : t.workers) {
                        // The separator "、" is added only before the second and later names, so
                        // workers A and B give "A、B".
                        names.append(names.length() == 0 ? "" : "、").append(store.workers.get(id).name);
                    }
                }
                return Reply.html(Pages.confirm(t, orderId, result, names.toString()));
            }
        });
        routes.put("web/feedback.html", new Route() {
            @Override
            public Object call(Req r) {
                String content = r.str("content");
                // An empty content only renders the form. A submission stores the content,
                // followed by " | " and the contact when one was given, as in "text | contact".
                if (content.isEmpty()) {
                    return Reply.html(Pages.feedback(null));
                }
                store.feedbacks.add(content + (r.str("contact").isEmpty() ? "" : " | " + r.str("contact")));
                return Reply.html(Pages.feedback("感谢您的反馈，我们会尽快处理！"));
            }
        });
        routes.put("sns/oauth2/access_token", new Route() {
            @Override
            public Object call(Req r) {
                return store.wechatToken(r.str("code"));
            }
        });

        // ---------------- login and account (no token needed)
        routes.put("login/redis/login_by_verifyCode.ajax", new Route() {
            @Override
            public Object call(Req r) {
                return store.loginByCode(r.str("phone"), r.str("code"), r.base);
            }
        });
        routes.put("login/redis/login_by_wechat.ajax", new Route() {
            @Override
            public Object call(Req r) {
                return store.loginWechat(r.str("wechatId"), r.base);
            }
        });
        routes.put("login/redis/binding_phone.ajax", new Route() {
            @Override
            public Object call(Req r) {
                return store.bindPhone(r.str("phone"), r.str("code"), r.str("wechatId"), r.base);
            }
        });
        routes.put("login/redis/send_SMS_verifyCode.ajax", new Route() {
            @Override
            public Object call(Req r) {
                return store.sendCode(r.str("phone"));
            }
        });
        routes.put("login/updatePass_SMS.ajax", new Route() {
            @Override
            public Object call(Req r) {
                return store.resetPassword(r.str("password"), r.str("phone"), r.str("code"));
            }
        });
        routes.put("login/isUpdate.ajax", new Route() {
            @Override
            public Object call(Req r) {
                return store.isUpdate(r.str("id"), r.base);
            }
        });
        routes.put("conf/workerTag/list_workerTag.ajax", new Route() {
            @Override
            public Object call(Req r) {
                return store.workerTags();
            }
        });
        routes.put("bankInfo/bankInfoList.ajax", new Route() {
            @Override
            public Object call(Req r) {
                return store.banks();
            }
        });
        // Because routes match exactly, only the path "mapi/" itself reaches store.mapi; a longer
        // path under "mapi/" ends in 404.
        routes.put("mapi/", new Route() {
            @Override
            public Object call(Req r) {
                return store.mapi(r);
            }
        });
        routes.put("mall/agreement/agreeApi.htm", new Route() {
            @Override
            public Object call(Req r) {
                // MallRequest reads Call<String> through Gson, so the text goes out as one JSON string.
                return new Reply(200, "application/json; charset=utf-8",
                        gson.toJson(store.agreement(r)).getBytes(StandardCharsets.UTF_8));
            }
        });

        // ---------------- profile (token)
        routes.put("my/rg_myself_info.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.setMyselfInfo(w, r.str("phone"), r.str("typeOfWork"), r.str("tag"));
            }
        });
        routes.put("my/changePhone.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.changePhone(w, r.str("phone"), r.str("code"));
            }
        });
        routes.put("my/isHasPassword.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.isHasPassword(w);
            }
        });
        routes.put("my/setPassword.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.setPassword(w, r.str("password"));
            }
        });
        routes.put("my/updatePassword.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.updatePassword(w, r.str("password"), r.str("old_password"));
            }
        });
        routes.put("my/get_myself_info.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.myInfo(w, r.base, "success");
            }
        });
        routes.put("my/updateWorkerInfo.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.updateWorkerInfo(w, r);
            }
        });
        routes.put("my/updateLogo.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.updateLogo(w, r);
            }
        });
        routes.put("realName/realNameAuthentication.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.realName(w, r.str("realName"), r.str("cardNo"));
            }
        });
        routes.put("my/get_merchant_info.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // The merchant is looked up by the regPhone parameter, not by the logged-in
                // worker; w only gates the call.
                return store.getMerchantInfo(r.str("regPhone"), r.base);
            }
        });
        routes.put("my/updateMerchantInfo.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.updateMerchantInfo(w, r);
            }
        });

        // ---------------- tasks (token)
        routes.put("my/getTaskWeiWancheng.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.homeList(w, r.str("page"), r.base);
            }
        });
        routes.put("my/start_accept_task.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.startAccept(w, r.str("address"));
            }
        });
        routes.put("my/stop_accept_task.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.stopAccept(w);
            }
        });
        routes.put("my/accept_task.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.accept(w, r.str("task_id"));
            }
        });
        routes.put("my/reject_task.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.reject(w, r.str("task_id"));
            }
        });
        routes.put("my/cancel_task.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.cancel(w, r.str("task_id"));
            }
        });
        routes.put("my/prepareStart.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.prepareStart(w, r.str("taskId"));
            }
        });
        routes.put("my/startDo.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.startDo(w, r.str("taskId"));
            }
        });
        routes.put("my/getMultask.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.multask(w, r.str("page"), r.str("address"), r.base);
            }
        });
        routes.put("my/task_order_byPage_byStatus.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.orderList(w, r.str("page"), r.str("status"), r.base);
            }
        });
        routes.put("my/getTaskDetail.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.taskDetail(w, r.str("taskId"), r.base);
            }
        });
        routes.put("my/getTaskImgs.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // Needs a login but passes only taskId, so the answer is the same for every
                // logged-in worker.
                return store.taskImgs(r.str("taskId"), r.base);
            }
        });
        routes.put("my/getMaintaintaskDian.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // As with the task images, the logged-in worker is not passed on; the answer
                // depends only on taskId.
                return store.repairPoints(r.str("taskId"));
            }
        });
        routes.put("my/finishMaintaintaskDian.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // finishPoint and finishTask receive the whole Req, so the parameters they read
                // are decided inside Store.
                return store.finishPoint(w, r);
            }
        });
        routes.put("my/finishTask.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.finishTask(w, r);
            }
        });
        routes.put("my/getCustomerIsAffirm.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // The customer's confirmation state for the task, read by taskId only.
                return store.customerAffirm(r.str("taskId"));
            }
        });
        routes.put("my/submit_taskComplain.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.complain(w, r.str("taskId"), r.str("complainType"), r.str("complainDesc"));
            }
        });
        routes.put("my/getAllEvaluateOptionByLevel.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // The options depend only on the level parameter, not on the worker.
                return store.evaluateOptions(r.str("level"));
            }
        });
        routes.put("my/submit_taskEvaluate.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // The level and the option id arrive as raw strings, and Store does any parsing.
                return store.evaluate(w, r.str("taskId"), r.str("level"), r.str("optionId"), r.str("describe"));
            }
        });

        // ---------------- sign-in and coins (token)
        routes.put("my/xiangCoinDetail.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.coinDetail(w);
            }
        });
        routes.put("sign/sign.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // sign, remindSign and toggleRemind take only the worker, so a repeated call works
                // on that worker's current state in Store.
                return store.sign(w);
            }
        });
        routes.put("sign/isRemindSign.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.remindSign(w);
            }
        });
        routes.put("sign/openOrCloseRemindSign.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.toggleRemind(w);
            }
        });

        // ---------------- wallet, cards and payments (token)
        routes.put("my/myBalanceInfo.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.wallet(w);
            }
        });
        routes.put("my/balanceTixian.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.balanceTixian(w);
            }
        });
        routes.put("my/transactionDetailList.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.txnList(w, r.str("page"));
            }
        });
        routes.put("my/transactionDetail.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.txnDetail(w, r.str("itemId"));
            }
        });
        routes.put("my/bandCardList.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.cardList(w);
            }
        });
        routes.put("bankInfo/addBankCard.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.addCard(w, r);
            }
        });
        routes.put("pay/rongbao_tixian_sendSMS.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // The whole Req goes to Store, which picks the fields it needs to send the
                // withdrawal code.
                return store.withdrawSendSms(w, r);
            }
        });
        routes.put("pay/rongbao_tixian.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // The amount and card id are passed as raw strings; the SMS code is read from
                // "code", while the card payment below reads "sms_code".
                return store.withdraw(w, r.str("batch_amount"), r.str("cardId"), r.str("code"));
            }
        });
        routes.put("pay/rongbaoBindCard.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // The bind-card payment and the payment that follows both identify the order by
                // the "orderId" parameter.
                return store.bindCardPay(w, r.str("orderId"), r.str("cardId"));
            }
        });
        routes.put("pay/rongbaoPay.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                return store.cardPay(w, r.str("orderId"), r.str("sms_code"));
            }
        });
        routes.put("pay/reSendMms.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // Sends the payment SMS for the order again; getSmsCode then returns the code
                // Store recorded for the phone.
                return store.resendPaySms(w, r.str("orderId"));
            }
        });

        // ---------------- shipping addresses (token)
        routes.put("consignee/entry.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // This is the same Store answer that the shopAddresses accessor unwraps for tests.
                return store.shopAddresses(w);
            }
        });
        routes.put("consignee/save.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // The address is saved from three separate parameters: name, telephone and
                // address.
                return store.saveShopAddress(w, r.str("name"), r.str("telephone"), r.str("address"));
            }
        });
        routes.put("consignee/delete.ajax", new Auth() {
            @Override
            Object call(Req r, Store.Worker w) {
                // Removes the address whose "id" parameter is given; the worker comes from the
                // session.
                return store.deleteShopAddress(w, r.str("id"));
            }
        });
    }
}
