/*
 * Stand-in for the app's backend server: the state it keeps in memory (users and everything they
 * did, red envelopes, step challenges) and the fixed catalogues its rules use.
 */
package stand_in.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    /** Coins a new user starts with. */
    static final int NEW_USER_COINS = 100;
    /** Step reward tiers of the home page: steps, coins. */
    static final int[][] TIERS = {{1000, 10}, {3000, 20}, {5000, 30}, {8000, 40}, {10000, 50}};
    /** Daily target cards: title, first hour, last hour (exclusive), coins. */
    static final Object[][] TARGETS = {
            {"早起喝水", 6, 9, 10}, {"吃早餐", 7, 10, 10}, {"午休", 12, 14, 10},
            {"下午喝水", 15, 17, 10}, {"晚间运动", 18, 21, 20}, {"早点睡觉", 21, 24, 20}};
    /** Early-rise (type 1) and early-sleep (type 2): title, desc, window start hour, end hour. */
    static final Object[][] DIFFER = {
            {}, {"早起的人，一天都是好心情", "坚持早起，遇见更好的自己", 5, 8},
            {"早睡早起，身体棒棒", "放下手机，早点休息", 20, 23}};
    /** Quiz: question, answers A/B/C, the right ident. */
    static final String[][] QUESTIONS = {
            {"成年人每天建议的步行量大约是多少步？", "6000步", "500步", "50000步", "A"},
            {"饭后多久散步比较合适？", "吃完立刻", "半小时左右", "三小时以后", "B"},
            {"运动后最适合补充哪种饮品？", "白开水", "浓咖啡", "烈酒", "A"},
            {"一年有多少个节气？", "12个", "24个", "36个", "B"},
            {"人体最大的器官是？", "心脏", "肝脏", "皮肤", "C"},
            {"健走时正确的姿势是？", "低头弯腰", "抬头挺胸", "双手插兜", "B"},
            {"成年人每晚建议睡眠时长约为？", "3到4小时", "7到8小时", "12小时以上", "B"},
            {"以下哪种水果维生素C含量较高？", "猕猴桃", "香蕉", "西瓜", "A"},
            {"每走一万步大约消耗多少热量？", "约30千卡", "约300千卡", "约3000千卡", "B"},
            {"一周有几天？", "5天", "6天", "7天", "C"},
            {"运动前应该先做什么？", "热身", "饱餐", "熬夜", "A"},
            {"跑步时比较好的呼吸方式是？", "憋气", "有节奏地呼吸", "只用嘴大口喘气", "B"}};
    static final int ROUND_SIZE = 3;
    static final int MAX_PHYSICAL = 5;
    /** Lucky draw prizes (coins) on the wheel. */
    static final int[] LUCKY = {5, 10, 20, 50, 8, 15, 30, 88};
    /** Lucky draw chests: draws needed today, coins. */
    static final int[][] LUCKY_CHESTS = {{3, 30}, {6, 60}, {10, 100}};
    /** Daily tasks: id, title, coins. */
    static final Object[][] DAILY_TASKS = {
            {1, "今日走满3000步", 20}, {2, "完成一次趣味答题", 20}, {3, "完成一个目标打卡", 10},
            {4, "分享一次", 20}, {5, "观看一次视频", 10}};
    /** One-time tasks: id, title, coins. */
    static final Object[][] MORE_TASKS = {
            {101, "绑定手机号", 100}, {102, "绑定支付宝", 100}, {103, "填写邀请码", 50},
            {104, "绑定微信", 100}, {105, "上传头像", 50}};
    /** Sports by sex: id, title, coins; each lasts SPORT_MINUTES. */
    static final Object[][] SPORTS_MALE = {{1, "慢跑", 20}, {2, "俯卧撑", 10}, {3, "跳绳", 10}};
    static final Object[][] SPORTS_FEMALE = {{4, "瑜伽", 20}, {3, "跳绳", 10}, {5, "快走", 10}};
    static final int SPORT_MINUTES = 10;
    /** Withdrawal amounts in yuan; 10000 coins are 1 yuan; 0.3 only once. */
    static final double[] MONEY = {0.3, 1, 5, 10};
    static final int COINS_PER_YUAN = 10000;
    static final int FARM_GROW_SECONDS = 2 * 3600;
    static final int FARM_COIN = 30;
    static final int FARM_PROP_COST = 50;
    static final int FARM_PROP_SECONDS = 3600;
    static final int RED_PACKET_COOLING = 3600;
    static final int MAX_COUPONS = 5;
    static final int FREE_JOINS = 3;
    static final String SERVICE_QQ = "800012345";
    static final String BUSINESS = "bd@example.com";

    final Backend b;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> devices = new HashMap<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    public final List<Envelope> envelopes = new ArrayList<>();
    /** Step challenges by stepDareId. */
    public final Map<Integer, Challenge> challenges = new LinkedHashMap<>();
    /** Ad platform per ad place (1 Pangolin, 2 GDT); places not listed get 2. */
    public final Map<Integer, Integer> adPlatform = new HashMap<>();
    private int nextUserId = 10001;

    State(Backend b) {
        this.b = b;
        long now = b.epoch();
        envelopes.add(new Envelope(1, "10元现金红包", 5, now - 3600, now + 24 * 3600));
        envelopes.add(new Envelope(2, "蓝牙耳机", 1, now - 2 * 3600, now + 2 * 24 * 3600));
        envelopes.add(new Envelope(3, "50元话费", 2, now + 2 * 3600, now + 3 * 24 * 3600));
        envelopes.add(new Envelope(4, "智能手环", 1, now - 3 * 24 * 3600, now - 24 * 3600));
    }

    User login(String deviceId) {
        String id = devices.get(deviceId);
        if (id == null) {
            id = String.valueOf(nextUserId++);
            User u = new User(b, id, deviceId);
            users.put(id, u);
            devices.put(deviceId, id);
            u.add(NEW_USER_COINS, "新人奖励");
        }
        return users.get(id);
    }

    Challenge challenge(LocalDate date, int kind) {
        int id = (date.getYear() * 10000 + date.getMonthValue() * 100 + date.getDayOfMonth()) * 10 + kind;
        return challenges.computeIfAbsent(id, k -> new Challenge(k, date, kind));
    }

    Envelope envelope(int id) {
        for (Envelope e : envelopes) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    /** Pays out finished step challenges and draws finished red envelopes. */
    void settle() {
        LocalDate today = b.today();
        for (Challenge c : challenges.values()) {
            if (!c.settled && c.date.isBefore(today)) {
                c.settled = true;
                List<User> winners = new ArrayList<>();
                for (String id : c.users) {
                    if (users.get(id).steps(c.date) >= c.target()) {
                        winners.add(users.get(id));
                    }
                }
                for (User w : winners) {
                    int share = c.pool() / winners.size();
                    c.won.put(w.userId, share);
                    w.add(share, c.title() + "奖励");
                }
            }
        }
        long now = b.epoch();
        for (Envelope e : envelopes) {
            if (e.winners == null && now >= e.end) {
                List<String> ranked = new ArrayList<>(e.coupons.keySet());
                ranked.sort((x, y) -> e.coupons.get(y).size() - e.coupons.get(x).size());
                e.winners = new HashSet<>(ranked.subList(0, Math.min(e.number, ranked.size())));
            }
        }
    }

    String time(long epochSeconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), b.clock.getZone()).format(TIME);
    }

    public static class User {
        final transient Backend b;
        public final String userId;
        public final String deviceId;
        public final String inviteCode;
        public String nickName;
        public String avatar;
        public int stepSwitch = 1;
        public int coin;
        public int todayCoin;
        /** All coins ever received. */
        public int receiveCoin;
        public final List<Entry> history = new ArrayList<>();
        public LocalDate day;
        public final Map<LocalDate, Integer> steps = new HashMap<>();
        // home
        public int awardTiers;
        public int exchangedSteps;
        public int lotteryCount;
        public int randomCount;
        public long nextLotteryAt;
        public long nextRandomAt;
        public long nextRedPacketAt;
        /** The last reward that may be doubled once (getGoldDouble) and the last check-in reward (getSigninDouble). */
        public int pendingDouble;
        public int pendingSigninDouble;
        // tasks
        public LocalDate lastSign;
        public int signStreak;
        public final Set<Integer> gatheredTasks = new HashSet<>();
        public final Set<Integer> claimedMoreTasks = new HashSet<>();
        public final Set<Integer> viewedMoreTasks = new HashSet<>();
        public int shares;
        public int adViews;
        public int targetStep = 6000;
        public boolean targetAwarded;
        // cards: date -> targetId -> clock time
        public final Map<LocalDate, Map<Integer, String>> cardClocks = new HashMap<>();
        public final Set<LocalDate> perfectClaimed = new HashSet<>();
        // farm
        public final Plot[] plots = new Plot[9];
        // early rise / sleep: type -> date -> check-in time; chosen background per type
        public final Map<Integer, Map<LocalDate, String>> differ = new HashMap<>();
        public final int[] differBg = {0, 11, 21};
        // quiz
        public int physical = MAX_PHYSICAL;
        public int answerRounds;
        public int roundNo;
        public int adRefills;
        public boolean answerRedClaimed;
        public Round round;
        // invites
        public String fromInviteCode = "";
        public final List<String> friends = new ArrayList<>();
        public final Set<String> wokenToday = new HashSet<>();
        public double inviteBalance;
        // feedback
        public final List<Msg> feedbacks = new ArrayList<>();
        public final List<Msg> replies = new ArrayList<>();
        public int unread;
        // withdrawal, accounts
        public String aliAccount = "";
        public String aliName = "";
        public final List<Withdrawal> withdrawals = new ArrayList<>();
        public boolean smallWithdrawn;
        public String phone = "";
        public String smsPhone = "";
        public String smsCode = "";
        public long smsAt;
        public String wxOpenId = "";
        public boolean avatarUploaded;
        public final List<String> texts = new ArrayList<>();
        // lucky draw
        public int luckyDraws;
        public int luckyShares;
        public int luckyChests;
        public int luckyTotal;
        // red envelopes
        public int freeJoins = FREE_JOINS;
        public final Set<Integer> sharedEnvelopes = new HashSet<>();
        // sports
        public String sex = "男";
        public final Map<Integer, Long> sportStart = new HashMap<>();
        public final Set<Integer> sportGathered = new HashSet<>();

        User(Backend b, String userId, String deviceId) {
            this.b = b;
            this.userId = userId;
            this.deviceId = deviceId;
            this.inviteCode = Integer.toString(Integer.parseInt(userId) * 37 + 100000, 36).toUpperCase();
            this.nickName = "用户" + userId;
            this.avatar = "img/avatar_" + userId + ".png";
            for (int i = 0; i < plots.length; i++) {
                plots[i] = new Plot(i < 3 ? 0 : -1);
            }
            this.day = b.today();
        }

        /** Starts a new day: the daily counters go back to zero. */
        void roll() {
            LocalDate today = b.today();
            if (today.equals(day)) {
                return;
            }
            day = today;
            todayCoin = 0;
            awardTiers = 0;
            exchangedSteps = 0;
            lotteryCount = 0;
            randomCount = 0;
            nextLotteryAt = 0;
            nextRandomAt = 0;
            gatheredTasks.clear();
            shares = 0;
            adViews = 0;
            targetAwarded = false;
            physical = MAX_PHYSICAL;
            answerRounds = 0;
            adRefills = 0;
            answerRedClaimed = false;
            wokenToday.clear();
            luckyDraws = 0;
            luckyShares = 0;
            luckyChests = 0;
            freeJoins = FREE_JOINS;
            sharedEnvelopes.clear();
            sportStart.clear();
            sportGathered.clear();
            for (Plot p : plots) {
                p.sowTimes = 0;
            }
        }

        public int steps(LocalDate d) {
            return steps.getOrDefault(d, 0);
        }

        /** Today's steps as the phone reports them (they only grow during a day). */
        void report(int s) {
            steps.merge(b.today(), s, Math::max);
        }

        void add(int n, String title) {
            coin += n;
            todayCoin += n;
            receiveCoin += n;
            history.add(new Entry(title, n, b.now().format(TIME)));
        }

        void spend(int n, String title) {
            if (coin < n) {
                throw new Api.Refusal(402, "金币不足");
            }
            coin -= n;
            history.add(new Entry(title, -n, b.now().format(TIME)));
        }

        public Map<Integer, String> clocks(LocalDate d) {
            return cardClocks.computeIfAbsent(d, k -> new HashMap<>());
        }

        public Map<LocalDate, String> differ(int type) {
            return differ.computeIfAbsent(type, k -> new HashMap<>());
        }
    }

    public static class Entry {
        public final String title;
        public final int coin;
        public final String time;

        Entry(String title, int coin, String time) {
            this.title = title;
            this.coin = coin;
            this.time = time;
        }
    }

    public static class Msg {
        public final String time;
        public final String content;
        public final String contact;

        Msg(String time, String content, String contact) {
            this.time = time;
            this.content = content;
            this.contact = contact;
        }
    }

    public static class Withdrawal {
        public final double money;
        public final int coin;
        public final String time;
        public final String way;
        /** 0 under review, 1 paid. */
        public int status;

        Withdrawal(double money, int coin, String time, String way) {
            this.money = money;
            this.coin = coin;
            this.time = time;
            this.way = way;
        }
    }

    /** A farm plot: -1 locked, 0 empty, 1 growing (ripe once ripeAt has passed), 4 harvested. */
    public static class Plot {
        public int status;
        public long sownAt;
        public long ripeAt;
        public int sowTimes;
        /** Speed-up props used on the current crop. */
        public int props;

        Plot(int status) {
            this.status = status;
        }

        /** The status the app sees: 2 for a growing crop whose time is over. */
        public int status(long now) {
            return status == 1 && now >= ripeAt ? 2 : status;
        }
    }

    /** One quiz round: the question indexes and the first answer given to each. */
    public static class Round {
        public final int[] questions;
        public final Map<Integer, String> answers = new LinkedHashMap<>();
        public int trueNum;
        public boolean claimed;

        Round(int[] questions) {
            this.questions = questions;
        }

        public boolean finished() {
            return answers.size() == questions.length;
        }

        /** The reward of a finished round: 50 if all answers were right, else 10 + 10 per right one. */
        public int reward() {
            return trueNum == questions.length ? 50 : 10 + 10 * trueNum;
        }
    }

    /** A red-envelope draw: sign-ups hold coupons; at the end the most coupons win. */
    public static class Envelope {
        public final int id;
        public final String prize;
        public final String icon;
        public final int number;
        public long start;
        public long end;
        /** userId -> coupon codes, in the order of sign-up. */
        public final Map<String, List<String>> coupons = new LinkedHashMap<>();
        /** Null until drawn. */
        public Set<String> winners;

        Envelope(int id, String prize, int number, long start, long end) {
            this.id = id;
            this.prize = prize;
            this.icon = "img/envelope_" + id + ".png";
            this.number = number;
            this.start = start;
            this.end = end;
        }
    }

    /** A step challenge for one day: kind 1 is 3000 steps (30 coins), kind 2 is 8000 (1000 coins). */
    public static class Challenge {
        public final int id;
        public final LocalDate date;
        public final int kind;
        public final List<String> users = new ArrayList<>();
        public final Map<String, Integer> won = new HashMap<>();
        public boolean settled;

        Challenge(int id, LocalDate date, int kind) {
            this.id = id;
            this.date = date;
            this.kind = kind;
        }

        public int target() {
            return kind == 1 ? 3000 : 8000;
        }

        public int fee() {
            return kind == 1 ? 30 : 1000;
        }

        public int pool() {
            return users.size() * fee();
        }

        public String title() {
            return target() + "步达标赛";
        }
    }
}
