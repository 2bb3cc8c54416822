// Seed data of the backend stand-in: app config, resources, category trees, member plans and page/image helpers.
package stubserver;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.*;

final class Seed {
    static final String WX_CONTACT = "huifu_kefu01";
    private static byte[] png;

    private Seed() { }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> version(String base, String appId, String channel) {
        return map("id", "1", "appId", appId, "version", "1.0.0", "freenum", 3, "ifPay", 1, "payCode", "0",
                "startAdFlag", "", "ifContact", 1, "wxContact", WX_CONTACT, "qqContact", "800012345",
                "payH5Url", base + "page/pay", "contactsH5Url", base + "page/kefu",
                "detail", base + "static/cover.png|" + base + "static/intro.mp4", "sysAppChannelEntity", channel(appId, channel));
    }

    /** Per-channel settings: id, freenum, payCode, adversionCode. */
    private static final Map<String, Object[]> CHANNELS = Map.of("HUAWEI", new Object[]{"1", 3, "0", ""},
            "OTHER", new Object[]{"2", 3, "0", ""});

    /**
     * The channel's settings, or null for a channel it does not know. Its loginCode, the version code that is out
     * of review (any other version is in review), comes from the setting stub.login.code; empty by default.
     */
    private static Map<String, Object> channel(String appId, String channel) {
        Object[] c = CHANNELS.get(channel);
        return c == null ? null : map("id", c[0], "channelName", channel, "appId", appId, "platform", "android",
                "freenum", c[1], "payCode", c[2], "adversionCode", c[3], "loginCode", System.getProperty("stub.login.code", ""));
    }

    private static final String[][] RESOURCES = {
            {"69", "在线问候", "亲,在的呢,请问有什么可以帮您?"},
            {"69", "发货时间", "今天下单48小时内发货,发货后通知您。"},
            {"69", "价格咨询", "这款正在做活动,现在入手很划算哦。"},
            {"69", "售后保障", "支持七天无理由退换,有问题随时找我。"},
            {"69", "感谢好评", "感谢您的好评,期待您再次光临!"},
            {"70", "开场白", "先称呼对方,再说明来意,最后提问。"},
            {"71", "节日问候", "节日快乐,感谢您一直以来的信任!"},
    };

    /** Resources filtered by type, paged by pageSize with pageNum/page (1-based). */
    static List<Map<String, Object>> resources(Map<String, Object> q) {
        String type = BackendServer.str(q.get("type"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = 0; i < RESOURCES.length; i++) {
            String[] r = RESOURCES[i];
            if (type.isEmpty() || type.equals(r[0]))
                all.add(map("id", String.valueOf(i + 1), "name", r[1], "type", r[0], "content", r[2], "orderNo", i + 1));
        }
        int size = num(q.get("pageSize"), 0);
        if (size <= 0) return all;
        int page = Math.max(1, num(q.containsKey("pageNum") ? q.get("pageNum") : q.get("page"), 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int num(Object o, int dflt) {
        try { return (int) Double.parseDouble(BackendServer.str(o)); } catch (NumberFormatException e) { return dflt; }
    }

    /** Reply tool rows under parent 1; each option's id is the type code, detail the role, otherSticky the aiCode. */
    static List<Map<String, Object>> replyTools() {
        return List.of(
                row("101", "回复客户", opt("1", "热情回复", "销售", 1), opt("2", "专业解答", "客服", 2), opt("3", "委婉拒绝", "客服", 3)),
                row("102", "催单", opt("4", "温和催单", "销售", 4), opt("5", "限时优惠", "销售", 5)),
                row("103", "售后", opt("6", "道歉安抚", "售后客服", 6), opt("7", "退换说明", "售后客服", 7)));
    }

    private static Map<String, Object> row(String id, String name, Object... opts) {
        return map("id", id, "parentId", "1", "name", name, "entityList", List.of(opts));
    }

    private static Map<String, Object> opt(String type, String name, String role, int aiCode) {
        return map("id", type, "name", name, "detail", role, "otherSticky", aiCode);
    }

    /** Industry label tree; group "40" (其他) has no children, the app shows a free-text field for it. */
    static List<Map<String, Object>> industries() {
        return List.of(group("10", "电商零售", "服装鞋包", "美妆护肤"), group("20", "教育培训", "学科辅导", "职业技能"),
                group("30", "生活服务", "家政保洁", "房产中介"), group("40", "其他"));
    }

    private static Map<String, Object> group(String id, String name, String... children) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < children.length; i++)
            list.add(map("id", id.charAt(0) + String.valueOf(i + 1), "parentId", id, "name", children[i]));
        return map("id", id, "name", name, "entityList", list);
    }

    static List<Map<String, Object>> plans() {
        return List.of(map("id", "1", "name", "月度会员", "price", 19.9, "days", 30),
                map("id", "2", "name", "年度会员", "price", 158, "days", 365));
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    /** The intro video: three seconds of one colour (made with ffmpeg), a test resource beside this class. */
    static byte[] introMp4() throws IOException {
        try (java.io.InputStream in = Seed.class.getResourceAsStream("intro.mp4")) {
            return in.readAllBytes();
        }
    }

    /** A small generated PNG used as the intro cover. */
    static synchronized byte[] coverPng() {
        if (png == null) {
            BufferedImage img = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 36; y++) img.setRGB(x, y, 0x3A7BFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
            png = out.toByteArray();
        }
        return png;
    }
}
