/*
 * Stand-in for the app's backend server: the handler of each endpoint. Every answer is computed
 * from the request and the state; a refusal answers a code other than 200 with its message.
 */
package stand_in.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stand_in.backend.State.Challenge;
import stand_in.backend.State.Envelope;
import stand_in.backend.State.Plot;
import stand_in.backend.State.Round;
import stand_in.backend.State.User;

final class Api {

    interface Handler {
        Object handle(Call c);
    }

    /** A refused request: answered with this code and message. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parameters, the files of a multipart request, and the reply message. */
    static final class Call {
        final Backend b;
        final State s;
        final JsonObject p;
        final Map<String, byte[]> files;
        String message = "成功";

        Call(Backend b, JsonObject p, Map<String, byte[]> files) {
            this.b = b;
            this.s = b.state;
            this.p = p;
            this.files = files;
        }

        /** The user named by "userId"; refused when unknown. */
        User user() {
            User u = s.users.get(str("userId"));
            if (u == null) {
                throw new Refusal(401, "用户不存在，请重新登录");
            }
            u.roll();
            return u;
        }

        String str(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        int num(String k) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) {
                throw new Refusal(400, "缺少参数" + k);
            }
            try {
                return e.getAsInt();
            } catch (RuntimeException ex) {
                throw new Refusal(400, "参数错误：" + k);
            }
        }

        int num(String k, int def) {
            return p.has(k) && !p.get(k).isJsonNull() ? num(k) : def;
        }

        double dbl(String k) {
            try {
                return p.get(k).getAsDouble();
            } catch (RuntimeException ex) {
                throw new Refusal(400, "参数错误：" + k);
            }
        }
    }

    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final Random RANDOM = new Random();

    static Refusal refuse(int code, String message) {
        return new Refusal(code, message);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** The GoldBean of a reward: coins now, coins got, and what the coins are worth in yuan. */
    static Map<String, Object> gold(User u, int got) {
        return m("coin", u.coin, "getCoin", got, "coinToBalance", round2((double) u.coin / State.COINS_PER_YUAN));
    }

    static <T> List<T> page(List<T> all, int pageNo) {
        int from = (Math.max(pageNo, 1) - 1) * 10;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(from + 10, all.size()));
    }

    static int nextPage(List<?> all, int pageNo) {
        return Math.max(pageNo, 1) * 10 < all.size() ? 1 : 0;
    }

    static String shareUrl(Call c, User u) {
        return c.b.baseUrl + "share?code=" + u.inviteCode;
    }

    static void register(Backend backend) {
        Map<String, Handler> h = backend.handlers;

        // ---- log-in and home page ----
        h.put("getTestBean", c -> m("serverTime", c.b.epoch(), "time", c.b.now().format(State.TIME)));
        h.put("getSplash", c -> {
            String device = c.str("deviceId");
            if (device.isEmpty()) {
                throw refuse(400, "设备号不能为空");
            }
            User u = c.s.login(device);
            u.roll();
            c.message = "登录成功";
            return m("userId", u.userId, "stepSwitch", u.stepSwitch, "baseurl", c.b.baseUrl, "avatar", u.avatar,
                    "nickName", u.nickName, "shareUrl", shareUrl(c, u), "inviteCode", u.inviteCode);
        });
        h.put("getWalk", c -> {
            User u = c.user();
            u.report(c.num("steps", 0));
            return walk(c, u);
        });
        h.put("getHome", c -> {
            User u = c.user();
            int s = u.steps(c.b.today());
            Map<String, Object> home = walk(c, u);
            boolean red = (int) home.get("lastRedPacketTime") == 0;
            home.putAll(m("coin", u.coin, "steps", s, "isFreeze", 0, "freezeCause", "", "qq", State.SERVICE_QQ,
                    "redPrompt", red ? 1 : 0, "coinGetStatus", reachedTiers(s) > u.awardTiers ? 1 : 0,
                    "exchangeCoin", Math.max(0, exchangeable(u, s)), "redPacketCoolingTime", State.RED_PACKET_COOLING,
                    "isRedPacket", red ? 1 : 0, "advertTime", 5,
                    "advertList", Collections.singletonList(m("img", "img/advert_1.png", "link", shareUrl(c, u)))));
            return home;
        });
        h.put("getStepsUpdate", c -> {
            c.user().report(c.num("steps"));
            c.message = "步数已更新";
            return m();
        });
        h.put("getHomeLottery", c -> {
            User u = c.user();
            long now = c.b.epoch();
            if (u.lotteryCount >= 6) {
                throw refuse(400, "今日抽奖次数已用完");
            }
            if (now < u.nextLotteryAt) {
                throw refuse(400, "抽奖还未准备好，请稍后再来");
            }
            int n = lotteryCoin(u);
            u.lotteryCount++;
            u.nextLotteryAt = now + 1800;
            return reward(c, u, n, "首页抽奖", true);
        });
        h.put("getRandom", c -> {
            User u = c.user();
            long now = c.b.epoch();
            if (u.randomCount >= 8) {
                throw refuse(400, "今日气泡已领完");
            }
            if (now < u.nextRandomAt) {
                throw refuse(400, "气泡还未出现，请稍后再来");
            }
            int n = randomCoin(u);
            u.randomCount++;
            u.nextRandomAt = now + 600;
            return reward(c, u, n, "随机气泡", false);
        });
        h.put("getAward", c -> {
            User u = c.user();
            u.report(c.num("steps", 0));
            int s = u.steps(c.b.today());
            int r = reachedTiers(s);
            if (r <= u.awardTiers) {
                throw refuse(400, u.awardTiers >= State.TIERS.length ? "今日步数奖励已全部领取" : "还未达到领取条件，" + awardDes(u, s));
            }
            int n = tierCoins(u.awardTiers, r);
            u.awardTiers = r;
            return reward(c, u, n, "步数奖励", false);
        });
        h.put("getExchange", c -> {
            User u = c.user();
            u.report(c.num("steps", 0));
            int k = exchangeable(u, u.steps(c.b.today()));
            if (k < 1) {
                throw refuse(400, "可兑换的步数不足100步");
            }
            u.exchangedSteps += k * 100;
            return reward(c, u, k, "步数兑换", false);
        });
        h.put("getRedPacket", c -> {
            User u = c.user();
            long now = c.b.epoch();
            if (now < u.nextRedPacketAt) {
                throw refuse(400, "红包雨还未准备好");
            }
            int n = Math.max(0, Math.min(c.num("coin", 0), 500));
            u.nextRedPacketAt = now + State.RED_PACKET_COOLING;
            if (n == 0) {
                u.pendingDouble = 0;
                c.message = "很遗憾，没有抢到红包";
                return gold(u, 0);
            }
            return reward(c, u, n, "红包雨", true);
        });
        h.put("getGoldDouble", c -> {
            User u = c.user();
            int n = Math.min(c.num("coin", 0), u.pendingDouble);
            if (n <= 0) {
                throw refuse(400, "没有可翻倍的奖励");
            }
            u.pendingDouble = 0;
            u.add(n, "奖励翻倍");
            c.message = "翻倍成功，获得" + n + "金币";
            return gold(u, n);
        });
        h.put("getSigninDouble", c -> {
            User u = c.user();
            int n = Math.min(c.num("coin", 0), u.pendingSigninDouble);
            if (n <= 0) {
                throw refuse(400, "没有可翻倍的打卡奖励");
            }
            u.pendingSigninDouble = 0;
            u.add(n, "打卡奖励翻倍");
            c.message = "翻倍成功，获得" + n + "金币";
            return gold(u, n);
        });
        h.put("getAdvertising", c -> {
            User u = c.user();
            int place = c.num("adPlaceId");
            u.adViews++;
            return m("adPlaceId", place, "adPlatform", c.s.adPlatform.getOrDefault(place, 2));
        });

        // ---- step challenges ----
        h.put("getSteps", c -> {
            User u = c.user();
            LocalDate tomorrow = c.b.today().plusDays(1);
            long end = tomorrow.atStartOfDay(c.b.clock.getZone()).toEpochSecond();
            List<Object> list = new ArrayList<>();
            for (int kind = 1; kind <= 2; kind++) {
                Challenge ch = c.s.challenge(tomorrow, kind);
                list.add(m("stepDareId", ch.id, "title", ch.title(), "bonusPool", ch.pool(), "joinNum", ch.users.size(),
                        "status", ch.users.contains(u.userId) ? 0 : 2, "endTime", end));
            }
            return m("stepDareList", list);
        });
        h.put("getStpsApply", c -> {
            User u = c.user();
            int id = c.num("stepDareId");
            LocalDate tomorrow = c.b.today().plusDays(1);
            Challenge ch = null;
            for (int kind = 1; kind <= 2; kind++) {
                if (c.s.challenge(tomorrow, kind).id == id) {
                    ch = c.s.challenge(tomorrow, kind);
                }
            }
            if (ch == null) {
                throw refuse(400, "挑战不存在或报名已结束");
            }
            if (ch.users.contains(u.userId)) {
                throw refuse(400, "您已报名该挑战");
            }
            u.spend(ch.fee(), ch.title() + "报名");
            ch.users.add(u.userId);
            c.message = "报名成功";
            return m();
        });
        h.put("getMySteps", c -> {
            User u = c.user();
            int kind = c.num("type", 1);
            int pageNo = c.num("pageNo", 1);
            List<Challenge> mine = new ArrayList<>();
            int total = 0, maxCoin = 0, maxStep = 0;
            for (Challenge ch : c.s.challenges.values()) {
                if (ch.kind == kind && ch.users.contains(u.userId)) {
                    mine.add(0, ch);
                    int won = ch.won.getOrDefault(u.userId, 0);
                    total += won;
                    maxCoin = Math.max(maxCoin, won);
                    maxStep = Math.max(maxStep, u.steps(ch.date));
                }
            }
            mine.sort((x, y) -> y.date.compareTo(x.date));
            List<Object> list = new ArrayList<>();
            for (Challenge ch : page(mine, pageNo)) {
                list.add(m("title", ch.date + " " + ch.title(), "bonusPool", ch.pool(), "targetNum", ch.target(),
                        "status", !ch.settled ? 0 : ch.won.containsKey(u.userId) ? 1 : 2,
                        "coin", ch.won.getOrDefault(u.userId, 0)));
            }
            return m("totalGetCoin", total, "num", mine.size(), "maxCoin", maxCoin, "maxStep", maxStep,
                    "isNextPage", nextPage(mine, pageNo), "stepsDareList", list);
        });

        // ---- daily tasks, one-time tasks, step target ----
        h.put("task", c -> {
            User u = c.user();
            LocalDate today = c.b.today();
            boolean signed = today.equals(u.lastSign);
            int days = signed || today.minusDays(1).equals(u.lastSign) ? u.signStreak : 0;
            List<Object> list = new ArrayList<>();
            for (Object[] t : State.DAILY_TASKS) {
                int id = (int) t[0];
                list.add(m("taskId", id, "title", t[1], "coin", t[2],
                        "status", u.gatheredTasks.contains(id) ? 2 : dailyDone(c, u, id) ? 1 : 0));
            }
            return m("signDays", days, "isSign", signed ? 1 : 0, "taskList", list);
        });
        h.put("getClock", c -> {
            User u = c.user();
            LocalDate today = c.b.today();
            if (today.equals(u.lastSign)) {
                throw refuse(400, "今日已签到");
            }
            u.signStreak = today.minusDays(1).equals(u.lastSign) ? u.signStreak + 1 : 1;
            u.lastSign = today;
            int n = 10 * Math.min(u.signStreak, 7);
            u.add(n, "每日签到");
            u.pendingSigninDouble = n;
            c.message = "签到成功，获得" + n + "金币";
            return gold(u, n);
        });
        h.put("getTaskGather", c -> {
            User u = c.user();
            Object[] t = find(State.DAILY_TASKS, c.num("taskId"));
            int id = (int) t[0];
            if (u.gatheredTasks.contains(id)) {
                throw refuse(400, "奖励已领取");
            }
            if (!dailyDone(c, u, id)) {
                throw refuse(400, "任务还未完成");
            }
            u.gatheredTasks.add(id);
            return reward(c, u, (int) t[2], (String) t[1], false);
        });
        h.put("getMoreTask", c -> {
            User u = c.user();
            List<Object> list = new ArrayList<>();
            for (Object[] t : State.MORE_TASKS) {
                int id = (int) t[0];
                list.add(m("taskId", id, "title", t[1], "coin", t[2], "isView", u.viewedMoreTasks.contains(id) ? 1 : 0,
                        "status", u.claimedMoreTasks.contains(id) ? 2 : moreDone(u, id) ? 1 : 0));
            }
            return m("taskList", list);
        });
        h.put("getMoreTaskDetail", c -> {
            User u = c.user();
            u.viewedMoreTasks.add((int) find(State.MORE_TASKS, c.num("taskId"))[0]);
            return m();
        });
        h.put("getUpdateTask", c -> {
            User u = c.user();
            Object[] t = find(State.MORE_TASKS, c.num("taskId"));
            int id = (int) t[0];
            if (u.claimedMoreTasks.contains(id)) {
                throw refuse(400, "奖励已领取");
            }
            if (!moreDone(u, id)) {
                throw refuse(400, "任务还未完成");
            }
            u.claimedMoreTasks.add(id);
            return reward(c, u, (int) t[2], (String) t[1], false);
        });
        h.put("getTargetStep", c -> {
            User u = c.user();
            return m("targetStep", u.targetStep, "steps", u.steps(c.b.today()), "isAward", u.targetAwarded ? 1 : 0,
                    "coin", u.targetStep / 100);
        });
        h.put("getSettingSteps", c -> {
            User u = c.user();
            int t = c.num("targetStep");
            if (t < 1000 || t > 50000) {
                throw refuse(400, "目标步数需在1000到50000步之间");
            }
            u.targetStep = t;
            c.message = "设置成功";
            return m();
        });
        h.put("getAwardSteps", c -> {
            User u = c.user();
            u.report(c.num("steps", 0));
            int s = u.steps(c.b.today());
            if (u.targetAwarded) {
                throw refuse(400, "今日目标奖励已领取");
            }
            if (s < u.targetStep) {
                throw refuse(400, "还差" + (u.targetStep - s) + "步达到今日目标");
            }
            u.targetAwarded = true;
            int n = u.targetStep / 100;
            reward(c, u, n, "目标步数奖励", false);
            return m("coin", u.coin, "coinToBalance", round2((double) u.coin / State.COINS_PER_YUAN), "getCoin", n);
        });

        // ---- me: profile, invite code, feedback, phone, WeChat, uploads ----
        h.put("getMeIndex", c -> {
            User u = c.user();
            return m("nickName", u.nickName, "avatar", u.avatar, "inviteCode", u.inviteCode,
                    "fromInviteCode", u.fromInviteCode, "coin", u.coin, "todayCoin", u.todayCoin,
                    "receiveCoin", u.receiveCoin, "qq", State.SERVICE_QQ, "businessContacts", State.BUSINESS,
                    "isRead", u.unread);
        });
        h.put("getAddCode", c -> {
            User u = c.user();
            String code = c.str("inviteCode").toUpperCase();
            if (code.isEmpty()) {
                throw refuse(400, "请输入邀请码");
            }
            if (!u.fromInviteCode.isEmpty()) {
                throw refuse(400, "您已填写过邀请码");
            }
            if (code.equals(u.inviteCode)) {
                throw refuse(400, "不能填写自己的邀请码");
            }
            User inviter = null;
            for (User x : c.s.users.values()) {
                if (x.inviteCode.equals(code)) {
                    inviter = x;
                }
            }
            if (inviter == null) {
                throw refuse(404, "邀请码不存在");
            }
            inviter.roll();
            u.fromInviteCode = code;
            inviter.friends.add(u.userId);
            inviter.add(100, "邀请好友奖励");
            inviter.inviteBalance = round2(inviter.inviteBalance + 0.5);
            u.add(50, "填写邀请码奖励");
            c.message = "填写成功，获得50金币";
            return m();
        });
        h.put("getFeedBack", c -> {
            User u = c.user();
            String content = c.str("content");
            if (content.isEmpty()) {
                throw refuse(400, "请输入反馈内容");
            }
            String now = c.b.now().format(State.TIME);
            u.feedbacks.add(new State.Msg(now, content, c.str("contact")));
            u.replies.add(new State.Msg(now, "您的反馈“" + content + "”已收到，我们会尽快处理，感谢您的支持！", ""));
            u.unread++;
            c.message = "提交成功";
            return m();
        });
        h.put("getFeedBackMsg", c -> {
            User u = c.user();
            List<Object> list = new ArrayList<>();
            for (State.Msg r : u.replies) {
                list.add(0, m("time", r.time, "content", r.content));
            }
            u.unread = 0;
            return m("feedbackList", list);
        });
        h.put("getCode", c -> {
            User u = c.user();
            String phone = c.str("phone");
            if (!phone.matches("1\\d{10}")) {
                throw refuse(400, "手机号格式不正确");
            }
            u.smsPhone = phone;
            u.smsCode = String.format("%06d", RANDOM.nextInt(1000000));
            u.smsAt = c.b.epoch();
            c.message = "验证码已发送";
            return m();
        });
        h.put("getBingPhone", c -> {
            User u = c.user();
            String phone = c.str("phone");
            if (u.smsCode.isEmpty() || !phone.equals(u.smsPhone)) {
                throw refuse(400, "请先获取验证码");
            }
            if (c.b.epoch() - u.smsAt > 300) {
                throw refuse(400, "验证码已过期，请重新获取");
            }
            if (!c.str("code").equals(u.smsCode)) {
                throw refuse(400, "验证码错误");
            }
            u.phone = phone;
            u.smsCode = "";
            c.message = "绑定成功";
            return m();
        });
        h.put("getBingWx", c -> {
            User u = c.user();
            String code = c.str("code");
            if (code.isEmpty()) {
                throw refuse(400, "微信授权失败");
            }
            if (!u.wxOpenId.isEmpty()) {
                throw refuse(400, "已绑定微信");
            }
            u.wxOpenId = "wx_" + code;
            c.message = "绑定成功";
            return m();
        });
        h.put("PhotoUpload", c -> {
            User u = c.user();
            if (c.files.isEmpty()) {
                throw refuse(400, "请选择图片");
            }
            String name = u.userId + "_" + (c.s.uploads.size() + 1) + ".png";
            c.s.uploads.put(name, c.files.values().iterator().next());
            u.avatar = "upload/" + name;
            u.avatarUploaded = true;
            c.message = "上传成功";
            return m();
        });
        h.put("getUpLoadText", c -> {
            User u = c.user();
            String content = c.str("content");
            if (content.isEmpty()) {
                throw refuse(400, "内容不能为空");
            }
            u.texts.add(content);
            c.message = "上传成功";
            return m();
        });

        // ---- withdrawals and account ----
        h.put("getWithdraw", c -> {
            User u = c.user();
            List<Object> list = new ArrayList<>();
            for (double money : State.MONEY) {
                list.add(m("money", money, "coin", (int) Math.round(money * State.COINS_PER_YUAN),
                        "status", money == State.MONEY[0] && u.smallWithdrawn ? 0 : 1));
            }
            return m("coin", u.coin, "balance", round2((double) u.coin / State.COINS_PER_YUAN),
                    "isBind", u.aliAccount.isEmpty() ? 0 : 1, "aliAccount", u.aliAccount, "aliName", u.aliName,
                    "moneyList", list);
        });
        h.put("getUserWithDraw", c -> {
            User u = c.user();
            double money = c.dbl("money");
            boolean known = false;
            for (double x : State.MONEY) {
                known |= x == money;
            }
            if (!known) {
                throw refuse(400, "提现金额不正确");
            }
            if (u.aliAccount.isEmpty()) {
                throw refuse(400, "请先绑定支付宝账号");
            }
            if (money == State.MONEY[0] && u.smallWithdrawn) {
                throw refuse(400, "新人专享提现仅限一次");
            }
            int coins = (int) Math.round(money * State.COINS_PER_YUAN);
            u.spend(coins, "提现");
            u.smallWithdrawn |= money == State.MONEY[0];
            u.withdrawals.add(new State.Withdrawal(money, coins, c.b.now().format(State.TIME), "支付宝"));
            c.message = "提现申请已提交";
            return gold(u, coins);
        });
        h.put("getBindAli", c -> {
            User u = c.user();
            String account = c.str("account");
            String name = c.str("name");
            if (account.isEmpty() || name.isEmpty()) {
                throw refuse(400, "请输入支付宝账号和真实姓名");
            }
            u.aliAccount = account;
            u.aliName = name;
            c.message = "绑定成功";
            return m();
        });
        h.put("getWithDrawRecord", c -> {
            User u = c.user();
            int pageNo = c.num("pageNo", 1);
            List<State.Withdrawal> all = new ArrayList<>(u.withdrawals);
            Collections.reverse(all);
            List<Object> list = new ArrayList<>();
            for (State.Withdrawal w : page(all, pageNo)) {
                list.add(m("money", w.money, "coin", w.coin, "time", w.time, "way", w.way, "status", w.status,
                        "statusDes", w.status == 0 ? "审核中" : "已到账"));
            }
            return m("isNextPage", nextPage(all, pageNo), "recordList", list);
        });
        h.put("getAccountDetails", c -> {
            User u = c.user();
            int pageNo = c.num("pageNo", 1);
            List<State.Entry> all = new ArrayList<>(u.history);
            Collections.reverse(all);
            List<Object> list = new ArrayList<>();
            for (State.Entry e : page(all, pageNo)) {
                list.add(m("title", e.title, "coin", e.coin, "time", e.time));
            }
            return m("coin", u.coin, "isNextPage", nextPage(all, pageNo), "detailList", list);
        });

        // ---- daily target cards ----
        h.put("getCard", c -> {
            User u = c.user();
            List<Object> list = new ArrayList<>();
            for (int id = 1; id <= State.TARGETS.length; id++) {
                list.add(target(c, u, id));
            }
            return m("isPerfectDay", perfect(c, u) ? 1 : 0, "targetList", list);
        });
        h.put("getTargetClock", c -> {
            User u = c.user();
            int id = targetId(c);
            int st = cardStatus(c, u, id);
            if (st == 3) {
                throw refuse(400, "今日已打卡");
            }
            if (st == 4) {
                throw refuse(400, "还未到打卡时间");
            }
            Object[] t = State.TARGETS[id - 1];
            int n = st == 2 ? (int) t[3] / 2 : (int) t[3];
            u.clocks(c.b.today()).put(id, c.b.now().format(State.HM));
            u.add(n, t[0] + (st == 2 ? "补卡" : "打卡"));
            u.pendingSigninDouble = n;
            c.message = (st == 2 ? "补卡成功" : "打卡成功") + "，获得" + n + "金币";
            return gold(u, n);
        });
        h.put("getTargetDetail", c -> {
            User u = c.user();
            int id = targetId(c);
            int days = 0, streak = 0;
            for (Map<Integer, String> day : u.cardClocks.values()) {
                days += day.containsKey(id) ? 1 : 0;
            }
            LocalDate d = c.b.today();
            if (!u.clocks(d).containsKey(id)) {
                d = d.minusDays(1);
            }
            while (u.cardClocks.containsKey(d) && u.cardClocks.get(d).containsKey(id)) {
                streak++;
                d = d.minusDays(1);
            }
            Map<String, Object> t = target(c, u, id);
            t.putAll(m("clockDays", days, "continuousDays", streak, "coin", State.TARGETS[id - 1][3]));
            return t;
        });
        h.put("getTargetPerfect", c -> {
            User u = c.user();
            if (!perfect(c, u)) {
                throw refuse(400, "今日目标还未全部完成");
            }
            if (!u.perfectClaimed.add(c.b.today())) {
                throw refuse(400, "今日完美奖励已领取");
            }
            return reward(c, u, 50, "完美一天奖励", false);
        });
        h.put("getHomeCard", c -> {
            User u = c.user();
            int perfectDays = 0;
            for (Map<Integer, String> day : u.cardClocks.values()) {
                perfectDays += day.size() == State.TARGETS.length ? 1 : 0;
            }
            return m("finishNum", u.clocks(c.b.today()).size(), "totalNum", State.TARGETS.length,
                    "isPerfectDay", perfect(c, u) ? 1 : 0, "perfectDays", perfectDays);
        });
        h.put("getCardHome", c -> {
            User u = c.user();
            List<Object> open = new ArrayList<>();
            for (int id = 1; id <= State.TARGETS.length; id++) {
                int st = cardStatus(c, u, id);
                if (st == 1 || st == 2) {
                    open.add(target(c, u, id));
                }
            }
            return m("clockNum", u.clocks(c.b.today()).size(), "totalNum", State.TARGETS.length, "targetList", open);
        });

        // ---- farm ----
        h.put("getFarmList", c -> {
            User u = c.user();
            long now = c.b.epoch();
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < u.plots.length; i++) {
                Plot p = u.plots[i];
                int st = p.status(now);
                list.add(m("farmId", i + 1, "status", st, "time", st == 1 ? (int) (p.ripeAt - now) : 0,
                        "isGrowth", st == 1 && (now - p.sownAt) * 2 >= p.ripeAt - p.sownAt ? 1 : 0,
                        "num", p.props, "sowTimes", p.sowTimes));
            }
            return m("nickName", u.nickName, "coin", u.coin, "farmList", list);
        });
        h.put("getFarmSow", c -> {
            User u = c.user();
            int id = c.num("farmId");
            if (id < 1 || id > u.plots.length) {
                throw refuse(404, "土地不存在");
            }
            Plot p = u.plots[id - 1];
            long now = c.b.epoch();
            if (c.num("type", 2) == 1) {
                if (p.status != -1) {
                    throw refuse(4021, "该土地已开垦");
                }
                if (id > 1 && u.plots[id - 2].status == -1) {
                    throw refuse(4021, "请按顺序开垦土地");
                }
                p.status = 0;
                c.message = "开垦成功";
                return gold(u, 0);
            }
            int st = p.status(now);
            if (st == -1) {
                throw refuse(4021, "土地还未开垦");
            }
            if (st == 1 || st == 2) {
                throw refuse(4021, st == 1 ? "作物正在生长中" : "作物已成熟，请先收获");
            }
            sow(p, now);
            c.message = "播种成功";
            return gold(u, 0);
        });
        h.put("getFarmMature", c -> {
            User u = c.user();
            int id = c.num("farmId");
            if (id < 1 || id > u.plots.length) {
                throw refuse(404, "土地不存在");
            }
            Plot p = u.plots[id - 1];
            int st = p.status(c.b.epoch());
            if (st != 2) {
                throw refuse(4021, st == 1 ? "作物还未成熟" : "没有可收获的作物");
            }
            p.status = 4;
            return reward(c, u, State.FARM_COIN, "农场收获", false);
        });
        // the farm_seed button calls getFarmGather and toasts 播种成功: it sows every free plot
        h.put("getFarmGather", c -> {
            User u = c.user();
            long now = c.b.epoch();
            int n = 0;
            for (Plot p : u.plots) {
                if (p.status == 0 || p.status == 4) {
                    sow(p, now);
                    n++;
                }
            }
            if (n == 0) {
                throw refuse(4021, "没有可播种的土地");
            }
            c.message = "播种成功";
            return m();
        });
        // the farm_gather button calls getFarmSeed and toasts 收获成功: it harvests every ripe plot
        h.put("getFarmSeed", c -> {
            User u = c.user();
            long now = c.b.epoch();
            int n = 0;
            for (Plot p : u.plots) {
                if (p.status(now) == 2) {
                    p.status = 4;
                    n += State.FARM_COIN;
                }
            }
            if (n == 0) {
                throw refuse(4021, "没有可收获的作物");
            }
            reward(c, u, n, "农场收获", false);
            return m();
        });
        h.put("getFarmProp", c -> {
            User u = c.user();
            long now = c.b.epoch();
            List<Plot> growing = new ArrayList<>();
            for (Plot p : u.plots) {
                if (p.status(now) == 1) {
                    growing.add(p);
                }
            }
            if (growing.isEmpty()) {
                throw refuse(4021, "没有正在生长的作物");
            }
            u.spend(State.FARM_PROP_COST, "农场加速道具");
            for (Plot p : growing) {
                p.ripeAt -= State.FARM_PROP_SECONDS;
                p.props++;
            }
            c.message = "加速成功";
            return gold(u, 0);
        });

        // ---- early rise / early sleep ----
        h.put("getDifferClock", c -> {
            User u = c.user();
            int type = differType(c);
            Map<String, Object> d = differ(c, u, type);
            int st = differStatus(c, u, type);
            LocalDateTime now = c.b.now();
            int time = st != 4 ? 0 : (int) (now.toLocalDate().atTime((int) State.DIFFER[type][2], 0)
                    .atZone(c.b.clock.getZone()).toEpochSecond() - c.b.epoch());
            d.putAll(m("status", st, "time", time, "title", State.DIFFER[type][0], "nickName", u.nickName,
                    "clockTime", String.format("%02d:00-%02d:00", State.DIFFER[type][2], State.DIFFER[type][3])));
            return d;
        });
        h.put("getDifferSooner", c -> {
            User u = c.user();
            int type = differType(c);
            int st = differStatus(c, u, type);
            if (st == 4) {
                throw refuse(400, "还未到打卡时间");
            }
            if (st == 3) {
                c.message = "今日已打卡";
            } else {
                u.differ(type).put(c.b.today(), c.b.now().format(State.HM));
                int n = st == 1 ? 20 : 10;
                u.add(n, type == 1 ? "早起打卡" : "早睡打卡");
                u.pendingSigninDouble = n;
                c.message = (st == 1 ? "打卡成功" : "补卡成功") + "，获得" + n + "金币";
            }
            return differ(c, u, type);
        });
        h.put("getDifferReplace", c -> {
            User u = c.user();
            int type = differType(c);
            List<Object> list = new ArrayList<>();
            for (int i = 1; i <= 6; i++) {
                int id = type * 10 + i;
                list.add(m("imgId", id, "img", "img/differ_" + id + ".png", "isUse", u.differBg[type] == id ? 1 : 0));
            }
            return m("imgList", list);
        });
        h.put("getDifferSaveImage", c -> {
            User u = c.user();
            int type = differType(c);
            int id = c.num("imgId", 0);
            if (id / 10 != type || id % 10 < 1 || id % 10 > 6) {
                throw refuse(404, "背景图片不存在");
            }
            u.differBg[type] = id;
            c.message = "保存成功";
            return m();
        });

        // ---- quiz ----
        h.put("getAnswer", c -> {
            User u = c.user();
            return m("coin", u.coin, "physical", u.physical,
                    "isAnswerReward", u.answerRounds >= 3 && !u.answerRedClaimed ? 1 : 0);
        });
        h.put("getAnswerData", c -> {
            User u = c.user();
            if (u.physical <= 0) {
                throw refuse(400, "能量不足，请先补充能量");
            }
            u.physical--;
            int[] qs = new int[State.ROUND_SIZE];
            List<Object> list = new ArrayList<>();
            for (int k = 0; k < qs.length; k++) {
                qs[k] = (u.roundNo * qs.length + k) % State.QUESTIONS.length;
                String[] q = State.QUESTIONS[qs[k]];
                list.add(m("questionsId", qs[k] + 1, "title", q[0], "questionsAnswerList", List.of(
                        m("ident", "A", "answer", q[1]), m("ident", "B", "answer", q[2]), m("ident", "C", "answer", q[3]))));
            }
            u.roundNo++;
            u.round = new Round(qs);
            return m("questionsList", list);
        });
        h.put("getAnswerResult", c -> {
            User u = c.user();
            int qid = c.num("questionsId");
            Round r = u.round;
            boolean inRound = false;
            for (int q = 0; r != null && q < r.questions.length; q++) {
                inRound |= r.questions[q] + 1 == qid;
            }
            if (!inRound) {
                throw refuse(404, "题目不存在");
            }
            String right = State.QUESTIONS[qid - 1][4];
            if (!r.answers.containsKey(qid)) {
                // only the first answer to a question counts
                r.answers.put(qid, c.str("ident"));
                r.trueNum += right.equals(c.str("ident")) ? 1 : 0;
                u.answerRounds += r.finished() ? 1 : 0;
            }
            return m("isTrue", right.equals(r.answers.get(qid)) ? 1 : 0, "ident", right, "nickName", u.nickName,
                    "avatar", u.avatar, "trueNum", r.trueNum, "getCoin", r.finished() ? r.reward() : 10 * r.trueNum);
        });
        h.put("getAnswerReward", c -> {
            User u = c.user();
            int type = c.num("type");
            Round r = u.round;
            if (type == 3) {
                if (u.answerRounds < 3 || u.answerRedClaimed) {
                    throw refuse(400, u.answerRedClaimed ? "今日答题红包已领取" : "答题次数还未达到");
                }
                u.answerRedClaimed = true;
                return reward(c, u, 88, "答题红包", true);
            }
            boolean all = r != null && r.trueNum == r.questions.length;
            if (r == null || !r.finished() || r.claimed || (type == 1) != all) {
                throw refuse(400, r != null && r.claimed ? "奖励已领取" : "没有可领取的答题奖励");
            }
            r.claimed = true;
            return reward(c, u, r.reward(), "答题奖励", true);
        });
        h.put("getAnswerPhysical", c -> {
            User u = c.user();
            int type = c.num("type");
            if (u.physical >= State.MAX_PHYSICAL) {
                throw refuse(400, "能量已满");
            }
            if (type == 1) {
                if (u.adRefills >= 3) {
                    throw refuse(400, "今日观看视频补充次数已用完");
                }
                u.adRefills++;
            } else if (type == 2) {
                u.spend(100, "补充能量");
            } else {
                throw refuse(400, "参数错误：type");
            }
            u.physical = State.MAX_PHYSICAL;
            c.message = "能量已充满";
            return m();
        });

        // ---- invites and friends ----
        h.put("getInviteRed", c -> {
            User u = c.user();
            return m("inviteNum", u.friends.size(), "inviteCoin", u.friends.size() * 100, "balance", u.inviteBalance,
                    "inviteCode", u.inviteCode, "shareUrl", shareUrl(c, u));
        });
        h.put("getInvitationShare", c -> {
            User u = c.user();
            u.shares++;
            if (u.shares == 1) {
                return reward(c, u, 10, "分享奖励", false);
            }
            c.message = "分享成功";
            return m();
        });
        h.put("getInvitationWithdraw", c -> {
            User u = c.user();
            if (u.inviteBalance < 1) {
                throw refuse(400, "邀请奖励满1元才可提现");
            }
            if (u.aliAccount.isEmpty()) {
                throw refuse(400, "请先绑定支付宝账号");
            }
            u.withdrawals.add(new State.Withdrawal(u.inviteBalance, 0, c.b.now().format(State.TIME), "邀请奖励"));
            u.inviteBalance = 0;
            c.message = "提现申请已提交";
            return m();
        });
        h.put("getInvite", c -> {
            User u = c.user();
            List<Object> list = new ArrayList<>();
            for (String id : u.friends) {
                User f = c.s.users.get(id);
                list.add(m("userId", f.userId, "nickName", f.nickName, "avatar", f.avatar,
                        "steps", f.steps(c.b.today())));
            }
            return m("prenticeNum", list.size(), "prenticeList", list);
        });
        h.put("getMyFriend", c -> {
            User u = c.user();
            int pageNo = c.num("pageNo", 1);
            int type = c.num("type", 1);
            List<User> all = new ArrayList<>();
            for (String id : u.friends) {
                User f = c.s.users.get(id);
                // type 1: all friends; type 2: the resting ones, who can be woken up
                if (type == 1 || f.steps(c.b.today()) == 0) {
                    all.add(f);
                }
            }
            List<Object> list = new ArrayList<>();
            for (User f : page(all, pageNo)) {
                list.add(m("userId", f.userId, "avatar", f.avatar, "nickName", f.nickName,
                        "status", f.steps(c.b.today()) > 0 ? 1 : 0));
            }
            return m("isNextPage", nextPage(all, pageNo), "inviteFriendsList", list);
        });
        h.put("getInviteWakeup", c -> {
            User u = c.user();
            String friend = c.str("friendId");
            if (!u.friends.contains(friend)) {
                throw refuse(404, "好友不存在");
            }
            if (!u.wokenToday.add(friend)) {
                throw refuse(400, "今天已经提醒过该好友了");
            }
            c.message = "提醒成功";
            return m();
        });

        // ---- sports ----
        h.put("getSports", c -> {
            User u = c.user();
            List<Object> list = new ArrayList<>();
            for (Object[] t : sports(u)) {
                int id = (int) t[0];
                Long start = u.sportStart.get(id);
                int left = start == null ? 0 : (int) Math.max(0, start + State.SPORT_MINUTES * 60 - c.b.epoch());
                list.add(m("sportsId", id, "title", t[1], "coin", t[2], "minutes", State.SPORT_MINUTES,
                        "status", sportStatus(c, u, id), "time", left));
            }
            return m("sex", u.sex, "sportsList", list);
        });
        h.put("getUpdateSex", c -> {
            User u = c.user();
            String sex = c.str("sex");
            if (!sex.equals("男") && !sex.equals("女")) {
                throw refuse(400, "性别参数错误");
            }
            u.sex = sex;
            c.message = "修改成功";
            return m();
        });
        h.put("getSportsApply", c -> {
            User u = c.user();
            int id = (int) find(sports(u), c.num("sportsId"))[0];
            if (sportStatus(c, u, id) != 0) {
                throw refuse(400, "今日已参加该运动");
            }
            u.sportStart.put(id, c.b.epoch());
            c.message = "开始运动";
            return m();
        });
        h.put("getSportsGather", c -> {
            User u = c.user();
            Object[] t = find(sports(u), c.num("sportsId"));
            int id = (int) t[0];
            int st = sportStatus(c, u, id);
            if (st != 2) {
                throw refuse(400, st == 0 ? "请先参加运动" : st == 1 ? "运动还未完成" : "奖励已领取");
            }
            u.sportGathered.add(id);
            return reward(c, u, (int) t[2], (String) t[1], false);
        });

        // ---- lucky draw ----
        h.put("getLucky", c -> {
            User u = c.user();
            List<String> prizes = new ArrayList<>();
            for (int coin : State.LUCKY) {
                prizes.add(coin + "金币");
            }
            boolean extra = u.luckyChests < State.LUCKY_CHESTS.length && u.luckyDraws >= State.LUCKY_CHESTS[u.luckyChests][0];
            return m("luckyNum", luckyTimes(u), "isExtra", extra ? 1 : 0, "prizeList", prizes, "drawNum", u.luckyDraws);
        });
        h.put("getLuckyData", c -> {
            User u = c.user();
            if (luckyTimes(u) <= 0) {
                throw refuse(400, "今日抽奖次数已用完");
            }
            int i = (u.luckyTotal * 5 + Integer.parseInt(u.userId)) % State.LUCKY.length;
            u.luckyDraws++;
            u.luckyTotal++;
            reward(c, u, State.LUCKY[i], "幸运抽奖", false);
            return m("prize", State.LUCKY[i] + "金币", "prizeId", i + 1, "coin", State.LUCKY[i], "luckyNum", luckyTimes(u));
        });
        h.put("getLuckyExtra", c -> {
            User u = c.user();
            if (u.luckyChests >= State.LUCKY_CHESTS.length) {
                throw refuse(400, "宝箱已全部领取");
            }
            int[] ch = State.LUCKY_CHESTS[u.luckyChests];
            if (u.luckyDraws < ch[0]) {
                throw refuse(400, "再抽" + (ch[0] - u.luckyDraws) + "次可开启宝箱");
            }
            u.luckyChests++;
            return reward(c, u, ch[1], "抽奖宝箱", false);
        });
        h.put("getAddDrawTimes", c -> {
            User u = c.user();
            if (u.luckyShares >= 3) {
                throw refuse(400, "今日分享次数已达上限");
            }
            u.luckyShares++;
            u.shares++;
            c.message = "分享成功，抽奖次数+1";
            return m();
        });

        // ---- welfare red-envelope draws ----
        h.put("getRedDraw", c -> {
            User u = c.user();
            List<Object> list = new ArrayList<>();
            for (Envelope e : c.s.envelopes) {
                list.add(m("redEnvelopeId", e.id, "icon", e.icon, "prize", e.prize, "number", e.number,
                        "startTime", c.s.time(e.start), "endTime", c.s.time(e.end),
                        "status", envStatus(c, u, e), "time", envTime(c, e)));
            }
            return m("drawTime", u.freeJoins, "redEnvelopeList", list);
        });
        h.put("getRedDetail", c -> {
            User u = c.user();
            Envelope e = envelope(c);
            List<Object> coupons = new ArrayList<>();
            for (String code : e.coupons.getOrDefault(u.userId, Collections.emptyList())) {
                coupons.add(m("code", code));
            }
            return m("status", envStatus(c, u, e), "joinNum", e.coupons.size(), "prize", e.prize, "number", e.number,
                    "endTime", c.s.time(e.end), "time", envTime(c, e), "shareTitle", "我正在免费抽" + e.prize,
                    "shareDesc", "报名就有机会获得" + e.prize + "，快来和我一起参加吧",
                    "shareUrl", shareUrl(c, u) + "&red=" + e.id, "couponsList", coupons);
        });
        h.put("getRedDrawJoin", c -> {
            User u = c.user();
            Envelope e = running(c, envelope(c));
            int type = c.num("type");
            boolean joined = e.coupons.containsKey(u.userId);
            if (type == 1 || type == 2) {
                if (joined) {
                    throw refuse(400, "您已报名");
                }
                if (type == 1 && u.freeJoins <= 0) {
                    throw refuse(400, "今日免费报名次数已用完，观看视频可继续报名");
                }
                u.freeJoins -= type == 1 ? 1 : 0;
                e.coupons.put(u.userId, new ArrayList<>());
                coupon(u, e);
                c.message = "报名成功";
            } else if (type == 3) {
                if (!joined) {
                    throw refuse(400, "请先报名");
                }
                coupon(u, e);
                c.message = "获得1张福券";
            } else {
                throw refuse(400, "参数错误：type");
            }
            return m();
        });
        h.put("getRedDrawAdd", c -> {
            User u = c.user();
            Envelope e = running(c, envelope(c));
            if (!e.coupons.containsKey(u.userId)) {
                throw refuse(400, "请先报名");
            }
            if (u.sharedEnvelopes.contains(e.id)) {
                throw refuse(400, "今日已通过分享获得福券");
            }
            coupon(u, e);
            u.sharedEnvelopes.add(e.id);
            u.shares++;
            c.message = "分享成功，获得1张福券";
            return m();
        });
        h.put("getMyDaw", c -> {
            User u = c.user();
            int type = c.num("type", 1);
            int pageNo = c.num("pageNo", 1);
            List<Envelope> all = new ArrayList<>();
            for (Envelope e : c.s.envelopes) {
                if (e.coupons.containsKey(u.userId)) {
                    boolean won = e.winners != null && e.winners.contains(u.userId);
                    // 1 待开奖, 2 未中奖, 3 已中奖
                    if (type == (e.winners == null ? 1 : won ? 3 : 2)) {
                        all.add(e);
                    }
                }
            }
            all.sort((x, y) -> Long.compare(y.end, x.end));
            List<Object> list = new ArrayList<>();
            for (Envelope e : page(all, pageNo)) {
                list.add(m("redEnvelopeId", e.id, "icon", e.icon, "prize", e.prize, "number", e.number,
                        "endTime", c.s.time(e.end), "couponNum", e.coupons.get(u.userId).size()));
            }
            return m("isNextPage", nextPage(all, pageNo), "drawList", list);
        });
    }

    // ---- helpers of the rules ----

    /** Adds a reward, says so (a message with 金币 is shown by the app) and answers the GoldBean. */
    static Map<String, Object> reward(Call c, User u, int n, String title, boolean doubleable) {
        u.add(n, title);
        if (doubleable) {
            u.pendingDouble = n;
        }
        c.message = "获得" + n + "金币";
        return gold(u, n);
    }

    static Object[] find(Object[][] table, int id) {
        for (Object[] t : table) {
            if ((int) t[0] == id) {
                return t;
            }
        }
        throw refuse(404, "任务不存在");
    }

    static Map<String, Object> walk(Call c, User u) {
        int s = u.steps(c.b.today());
        long now = c.b.epoch();
        return m("walkingTime", s / 100, "mileage", round2(s * 0.0007), "calorie", round2(s * 0.04),
                "stepAwardDes", awardDes(u, s),
                "isLottery", u.lotteryCount < 6 && now >= u.nextLotteryAt ? 1 : 0, "lotteryCoin", lotteryCoin(u),
                "isRandom", u.randomCount < 8 && now >= u.nextRandomAt ? 1 : 0,
                "isExchange", exchangeable(u, s) >= 1 ? 1 : 0,
                "lastRedPacketTime", (int) Math.max(0, u.nextRedPacketAt - now));
    }

    static int reachedTiers(int steps) {
        int r = 0;
        for (int[] t : State.TIERS) {
            r += steps >= t[0] ? 1 : 0;
        }
        return r;
    }

    static int tierCoins(int from, int to) {
        int n = 0;
        for (int i = from; i < to; i++) {
            n += State.TIERS[i][1];
        }
        return n;
    }

    static String awardDes(User u, int s) {
        int r = reachedTiers(s);
        if (r > u.awardTiers) {
            return "可领取" + tierCoins(u.awardTiers, r) + "金币步数奖励";
        }
        if (u.awardTiers >= State.TIERS.length) {
            return "今日步数奖励已全部领取";
        }
        int[] t = State.TIERS[u.awardTiers];
        return "再走" + (t[0] - s) + "步可领取" + t[1] + "金币";
    }

    /** Coins for the steps not yet exchanged today: 1 per 100 steps, at most 20000 steps a day. */
    static int exchangeable(User u, int s) {
        return (Math.min(s, 20000) - u.exchangedSteps) / 100;
    }

    static int lotteryCoin(User u) {
        return 10 + (u.lotteryCount * 7 + Integer.parseInt(u.userId)) % 21;
    }

    static int randomCoin(User u) {
        return 5 + (u.randomCount * 3 + Integer.parseInt(u.userId)) % 11;
    }

    static boolean dailyDone(Call c, User u, int id) {
        switch (id) {
            case 1:
                return u.steps(c.b.today()) >= 3000;
            case 2:
                return u.answerRounds >= 1;
            case 3:
                return !u.clocks(c.b.today()).isEmpty();
            case 4:
                return u.shares >= 1;
            default:
                return u.adViews >= 1;
        }
    }

    static boolean moreDone(User u, int id) {
        switch (id) {
            case 101:
                return !u.phone.isEmpty();
            case 102:
                return !u.aliAccount.isEmpty();
            case 103:
                return !u.fromInviteCode.isEmpty();
            case 104:
                return !u.wxOpenId.isEmpty();
            default:
                return u.avatarUploaded;
        }
    }

    static int targetId(Call c) {
        int id = c.num("targetId");
        if (id < 1 || id > State.TARGETS.length) {
            throw refuse(404, "目标不存在");
        }
        return id;
    }

    /** 1 clock in now, 2 make up (time over), 3 done today, 4 not time yet. */
    static int cardStatus(Call c, User u, int id) {
        if (u.clocks(c.b.today()).containsKey(id)) {
            return 3;
        }
        int hour = c.b.now().getHour();
        Object[] t = State.TARGETS[id - 1];
        return hour < (int) t[1] ? 4 : hour < (int) t[2] ? 1 : 2;
    }

    static Map<String, Object> target(Call c, User u, int id) {
        Object[] t = State.TARGETS[id - 1];
        int st = cardStatus(c, u, id);
        String time = st == 3 ? u.clocks(c.b.today()).get(id)
                : st == 4 ? String.format("%02d:00", (int) t[1]) : String.format("%02d:00-%02d:00", (int) t[1], (int) t[2]);
        return m("targetId", id, "title", t[0], "icon", "img/card_" + id + ".png", "status", st, "clockTime", time);
    }

    static boolean perfect(Call c, User u) {
        return u.clocks(c.b.today()).size() == State.TARGETS.length;
    }

    static void sow(Plot p, long now) {
        p.status = 1;
        p.sownAt = now;
        p.ripeAt = now + State.FARM_GROW_SECONDS;
        p.sowTimes++;
        p.props = 0;
    }

    /** Type 2 is early sleep; anything else (the app's first request sends 0) is early rise. */
    static int differType(Call c) {
        return c.num("type", 0) == 2 ? 2 : 1;
    }

    /** 1 check in now, 2 make up (window over), 3 done today, 4 window not open yet. */
    static int differStatus(Call c, User u, int type) {
        if (u.differ(type).containsKey(c.b.today())) {
            return 3;
        }
        int hour = c.b.now().getHour();
        return hour < (int) State.DIFFER[type][2] ? 4 : hour < (int) State.DIFFER[type][3] ? 1 : 2;
    }

    /** The fields shared by DifferClockBean and DifferSoonerBean. */
    static Map<String, Object> differ(Call c, User u, int type) {
        LocalDate today = c.b.today();
        int join = 0;
        for (User x : c.s.users.values()) {
            join += x.differ(type).containsKey(today) ? 1 : 0;
        }
        String time = u.differ(type).get(today);
        return m("type", type, "img", "img/differ_" + u.differBg[type] + ".png", "desc", State.DIFFER[type][1],
                "day", today.format(DateTimeFormatter.ofPattern("dd")),
                "year", today.format(DateTimeFormatter.ofPattern("yyyy年MM月")),
                "week", WEEK[today.getDayOfWeek().getValue() - 1], "getUpTime", time == null ? "" : time,
                "joinNum", join, "totalNum", u.differ(type).size(), "shareUrl", shareUrl(c, u));
    }

    static Object[][] sports(User u) {
        return u.sex.equals("女") ? State.SPORTS_FEMALE : State.SPORTS_MALE;
    }

    /** 0 not started, 1 going on, 2 done (reward waiting), 3 reward taken. */
    static int sportStatus(Call c, User u, int id) {
        if (u.sportGathered.contains(id)) {
            return 3;
        }
        Long start = u.sportStart.get(id);
        return start == null ? 0 : c.b.epoch() - start >= State.SPORT_MINUTES * 60 ? 2 : 1;
    }

    static int luckyTimes(User u) {
        return 3 + u.luckyShares - u.luckyDraws;
    }

    static Envelope envelope(Call c) {
        Envelope e = c.s.envelope(c.num("redEnvelopeId"));
        if (e == null) {
            throw refuse(404, "活动不存在");
        }
        return e;
    }

    static Envelope running(Call c, Envelope e) {
        long now = c.b.epoch();
        if (now < e.start) {
            throw refuse(400, "活动还未开始");
        }
        if (now >= e.end) {
            throw refuse(400, "活动已结束");
        }
        return e;
    }

    static void coupon(User u, Envelope e) {
        List<String> mine = e.coupons.get(u.userId);
        if (mine.size() >= State.MAX_COUPONS) {
            throw refuse(400, "福券数量已达上限");
        }
        mine.add(String.format("%02d%s%02d", e.id, u.userId, mine.size() + 1));
    }

    /**
     * 6 not started (time: seconds to the start), 0 open to sign up, 1 signed up (more coupons
     * possible), 2 waiting for the draw, 3 over without taking part, 4 not won, 5 won.
     */
    static int envStatus(Call c, User u, Envelope e) {
        long now = c.b.epoch();
        List<String> mine = e.coupons.get(u.userId);
        if (now < e.start) {
            return 6;
        }
        if (e.winners == null) {
            return mine == null ? 0 : mine.size() < State.MAX_COUPONS ? 1 : 2;
        }
        return mine == null ? 3 : e.winners.contains(u.userId) ? 5 : 4;
    }

    static long envTime(Call c, Envelope e) {
        long now = c.b.epoch();
        return now < e.start ? e.start - now : Math.max(0, e.end - now);
    }
}
