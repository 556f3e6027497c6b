package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static shopserver.Shop.BAD;
import static shopserver.Shop.NOT_FOUND;
import static shopserver.Shop.STATE;
import static shopserver.Shop.m;
import static shopserver.Shop.no;

/**
 * Stand-in for the shop's API server (part of the shopserver package): accounts (SMS codes, logins,
 * WeChat login and phone binding, register, reset, log out, close), user info and follows,
 * addresses and the region tree.
 */
final class Accounts {
    private final Shop shop;
    private final Random random = new Random();

    Accounts(Shop shop) {
        this.shop = shop;
    }

    void routes(Map<String, ShopServer.Route> r) {
        r.put("/user/app/userLogin/sendMessage", this::sendCode);
        r.put("/user/app/userLogin/loginByPhoneAndCode", this::loginByCode);
        r.put("/user/app/userLogin/loginByPhoneAndPassword", this::loginByPassword);
        r.put("/user/app/userLogin/regist", this::register);
        r.put("/user/app/userLogin/resetPassword", this::resetPassword);
        r.put("/user/app/userLogin/thirdLogin", this::thirdLogin);
        r.put("/user/app/userLogin/bindPhoneForThirdLogin", this::bindPhone);
        r.put("/user/app/userLogin/logout", this::logout);
        r.put("/user/app/user/cancellation", this::cancellation);
        r.put("/user/app/user/info", q -> info(q.user(), q.token));
        r.put("/user/app/user/updateInfo", this::updateInfo);
        r.put("/user/app/user/uploadAvatar", this::uploadAvatar);
        r.put("/user/app/user/otherUserCenter", q -> centre(q.userOrNull(), target(q.need("userId", "缺少用户编号"))));
        r.put("/user/app/user/personalCenter", q -> centre(q.user(), q.user()));
        r.put("/user/app/userFollow/follow", this::follow);
        r.put("/user/app/userFollow/mutualFollow", this::mutualFollow);
        r.put("/user/app/userFollow/follows", this::followList);
        r.put("/user/app/userFollow/fans", this::fans);
        r.put("/user/app/userFollow/recommend", this::recommend);
        r.put("/user/app/userAddress/list", this::addressList);
        r.put("/user/app/userAddress/add", q -> saveAddress(q, null));
        r.put("/user/app/userAddress/update", q -> saveAddress(q, address(q, q.need("id", "缺少地址编号"))));
        r.put("/user/app/userAddress/delete", this::deleteAddress);
        r.put("/user/app/userAddress/setDefault", this::setDefault);
        r.put("/user/app/userAddress/detail", q -> address(address(q, q.need("id", "缺少地址编号"))));
        r.put("/core/app/sysArea/getProvinceAndCityAndDistrictList", q -> regions(shop.regions));
    }

    // ---------------------------------------------------------------- codes and logins

    private static String phone(Req q) {
        String phone = q.need("phone", "手机号码不能为空");
        if (!phone.matches("1\\d{10}")) throw no(BAD, "请填入正确的手机号");
        return phone;
    }

    private Shop.User byPhone(String phone) {
        for (Shop.User u : shop.users.values()) if (!u.cancelled && phone.equals(u.phone)) return u;
        return null;
    }

    /** type 1 login, 2 register, 3 reset password, 4 bind a phone. */
    private Object sendCode(Req q) {
        String type = q.need("type", "缺少验证码类型");
        String phone = phone(q);
        if (!"1234".contains(type) || type.length() != 1) throw no(BAD, "验证码类型不正确");
        if (type.equals("2") && byPhone(phone) != null) throw no(STATE, "该手机号已注册，请直接登录");
        if (type.equals("3") && byPhone(phone) == null) throw no(NOT_FOUND, "该手机号未注册");
        Shop.Code c = new Shop.Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.type = type;
        c.expires = shop.now() + 5 * 60_000L;
        shop.codes.put(phone + ":" + type, c);
        // The code is only printed to the server console here, whereas the shop's real service
        // sends it to the phone by SMS.
        System.out.println("[shopserver] 验证码 phone=" + phone + " type=" + type + " code=" + c.code);
        return new Shop.Reply(null, "验证码已发送");
    }

    private void checkCode(Req q, String phone, String type) {
        String code = q.need("code", "验证码不能为空");
        Shop.Code c = shop.codes.get(phone + ":" + type);
        if (c == null || c.expires < shop.now() || !c.code.equals(code)) throw no(BAD, "验证码错误或已过期");
        shop.codes.remove(phone + ":" + type);
    }

    private Shop.User newUser(String phone) {
        Shop.User u = new Shop.User();
        u.id = shop.nextId();
        u.phone = phone;
        u.nickName = phone != null ? "藏友" + phone.substring(7) : "藏友" + u.id;
        shop.users.put(u.id, u);
        return u;
    }

    private String login(Shop.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        shop.tokens.put(token, u.id);
        return token;
    }

    private Object loginByCode(Req q) {
        String phone = phone(q);
        checkCode(q, phone, "1");
        Shop.User u = byPhone(phone);
        if (u == null) u = newUser(phone); // the first login by code opens the account
        return new Shop.Reply(info(u, login(u)), "登录成功");
    }

    private Object loginByPassword(Req q) {
        String phone = phone(q);
        String password = q.need("password", "密码不能为空");
        Shop.User u = byPhone(phone);
        if (u == null) throw no(NOT_FOUND, "该手机号未注册");
        if (u.password == null) throw no(STATE, "该账号未设置密码，请使用验证码登录");
        if (!u.password.equals(Shop.hash(password))) throw no(BAD, "手机号或密码错误");
        return new Shop.Reply(info(u, login(u)), "登录成功");
    }

    private Object register(Req q) {
        String phone = phone(q);
        String password = q.need("password", "密码不能为空");
        if (byPhone(phone) != null) throw no(STATE, "该手机号已注册，请直接登录");
        checkCode(q, phone, "2");
        Shop.User u = newUser(phone);
        u.password = Shop.hash(password);
        return new Shop.Reply(null, "注册成功");
    }

    private Object resetPassword(Req q) {
        String phone = phone(q);
        String password = q.need("newPassword", "新密码不能为空");
        Shop.User u = byPhone(phone);
        if (u == null) throw no(NOT_FOUND, "该手机号未注册");
        checkCode(q, phone, "3");
        u.password = Shop.hash(password);
        for (String token : new ArrayList<>(shop.tokens.keySet())) {
            if (shop.tokens.get(token).equals(u.id)) shop.tokens.remove(token);
        }
        return new Shop.Reply(null, "密码已重置");
    }

    /** WeChat login: the platform's user map identifies the account; a new account has no phone yet. */
    private Object thirdLogin(Req q) {
        Map<String, Object> info = q.map("thirdLoginInfo");
        String type = q.str("thirdLoginType") == null ? "1" : q.str("thirdLoginType");
        Object openId = info.get("unionid") != null ? info.get("unionid") : info.get("openid");
        if (openId == null) throw no(BAD, "第三方登录信息不完整");
        String key = type + ":" + openId;
        Shop.User u = null;
        for (Shop.User x : shop.users.values()) if (!x.cancelled && key.equals(x.wechat)) u = x;
        if (u == null) {
            u = newUser(null);
            u.wechat = key;
            if (info.get("nickname") != null) u.nickName = info.get("nickname").toString();
            if (info.get("headimgurl") != null) u.avatar = info.get("headimgurl").toString();
            if (info.get("sex") != null) u.gender = "1".equals(info.get("sex").toString()) ? 1 : 2;
        }
        return new Shop.Reply(info(u, login(u)), "登录成功");
    }

    private Object bindPhone(Req q) {
        Shop.User u = q.user();
        String phone = phone(q);
        checkCode(q, phone, "4");
        Shop.User owner = byPhone(phone);
        if (owner != null && owner != u) {
            // The phone has an account already: the WeChat login joins it, and this login moves over.
            if (owner.wechat != null) throw no(STATE, "该手机号已绑定其他微信");
            owner.wechat = u.wechat;
            if (u.phone == null) u.cancelled = true;
            shop.tokens.put(q.token, owner.id);
            return new Shop.Reply(info(owner, q.token), "绑定成功");
        }
        u.phone = phone;
        return new Shop.Reply(info(u, q.token), "绑定成功");
    }

    private Object logout(Req q) {
        q.user();
        shop.tokens.remove(q.token);
        return new Shop.Reply(null, "已退出登录");
    }

    private Object cancellation(Req q) {
        Shop.User u = q.user();
        u.cancelled = true;
        shop.tokens.values().removeIf(id -> id.equals(u.id));
        shop.follows.remove(u.id);
        return new Shop.Reply(null, "账号已注销");
    }

    // ---------------------------------------------------------------- user info

    Map<String, Object> info(Shop.User u, String token) {
        return m("virtualId", u.id, "nickName", u.nickName, "avatar", shop.avatarUrl(u), "gender", u.gender,
                "birthday", u.birthday, "province", u.province, "city", u.city, "district", u.district,
                "provinceCity", provinceCity(u), "profession", u.profession, "profile", u.profile,
                "hasBindPhone", u.phone != null ? 1 : 0, "token", token);
    }

    private String provinceCity(Shop.User u) {
        String province = shop.region(u.province), city = shop.region(u.city);
        if (province == null) return "";
        return city == null ? province : province + " " + city;
    }

    private Object updateInfo(Req q) {
        Shop.User u = q.user();
        if (q.p.containsKey("nickName")) {
            String nick = q.str("nickName");
            if (nick == null) throw no(BAD, "昵称不能为空");
            u.nickName = nick;
        }
        if (q.p.containsKey("gender")) u.gender = q.integer("gender", u.gender);
        if (q.p.containsKey("birthday")) u.birthday = q.str("birthday") == null ? "" : q.str("birthday");
        if (q.p.containsKey("profession")) u.profession = q.str("profession") == null ? "" : q.str("profession");
        if (q.p.containsKey("profile")) u.profile = q.str("profile") == null ? "" : q.str("profile");
        int province = q.integer("province", u.province), city = q.integer("city", u.city);
        if ((province != 0 && shop.region(province) == null) || (city != 0 && shop.region(city) == null)) {
            throw no(BAD, "所在地区不存在");
        }
        u.province = province;
        u.city = city;
        return new Shop.Reply(info(u, q.token), "保存成功");
    }

    private Object uploadAvatar(Req q) {
        Shop.User u = q.user();
        if (q.files.isEmpty()) throw no(BAD, "请选择头像图片");
        u.avatar = Comments.keep(shop, q.files.get(0));
        return new Shop.Reply(info(u, q.token), "头像已更新");
    }

    private Shop.User target(String id) {
        Shop.User u = shop.user(id);
        if (u == null) throw no(NOT_FOUND, "用户不存在");
        return u;
    }

    private LinkedHashSet<String> following(String userId) {
        return shop.follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private boolean follows(String who, String whom) {
        return following(who).contains(whom);
    }

    private List<Shop.User> fansOf(String userId) {
        List<Shop.User> list = new ArrayList<>();
        for (Shop.User u : shop.users.values()) if (!u.cancelled && follows(u.id, userId)) list.add(u);
        return list;
    }

    private int attention(String userId) {
        int n = 0;
        for (String id : following(userId)) if (shop.user(id) != null) n++;
        return n;
    }

    /** A user's centre; followStatus -1 for oneself, else whether the viewer follows. */
    private Object centre(Shop.User viewer, Shop.User u) {
        int trends = 0;
        for (Shop.Comment c : shop.comments.values()) if (c.userId.equals(u.id)) trends++;
        int status = viewer == null ? 0 : viewer == u ? -1 : follows(viewer.id, u.id) ? 1 : 0;
        return m("userId", u.id, "nickName", u.nickName, "avatar", shop.avatarUrl(u), "profile", u.profile,
                "trendsCount", trends, "attentionCount", attention(u.id), "fansCount", fansOf(u.id).size(), "followStatus", status);
    }

    private Object follow(Req q) {
        Shop.User me = q.user();
        Shop.User t = target(q.need("targetUserId", "缺少用户编号"));
        if (t == me) throw no(BAD, "不能关注自己");
        LinkedHashSet<String> set = following(me.id);
        int state;
        if (set.remove(t.id)) {
            state = 0;
        } else {
            set.add(t.id);
            state = 1;
        }
        return new Shop.Reply(m("currentFollowState", state), state == 1 ? "关注成功" : "已取消关注");
    }

    /** Following a fan back: the two then follow each other (state 2). */
    private Object mutualFollow(Req q) {
        Shop.User me = q.user();
        Shop.User t = target(q.need("targetUserId", "缺少用户编号"));
        if (!follows(t.id, me.id)) throw no(STATE, "对方未关注你");
        following(me.id).add(t.id);
        return new Shop.Reply(m("currentFollowState", 2), "已互相关注");
    }

    private Map<String, Object> row(Shop.User u, int status) {
        return m("userId", u.id, "nickName", u.nickName, "avatar", shop.avatarUrl(u), "profile", u.profile, "followStatus", status);
    }

    private Object followList(Req q) {
        Shop.User me = q.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : Shop.newestFirst(following(me.id))) {
            Shop.User u = shop.user(id);
            if (u != null) rows.add(row(u, follows(u.id, me.id) ? 2 : 1));
        }
        return Shop.page(rows, q, 10);
    }

    private Object fans(Req q) {
        Shop.User me = q.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shop.User u : fansOf(me.id)) rows.add(row(u, follows(me.id, u.id) ? 2 : 1));
        return Shop.page(rows, q, 10);
    }

    /** Users one does not follow yet, those with the most fans first. */
    private Object recommend(Req q) {
        Shop.User me = q.user();
        List<Shop.User> list = new ArrayList<>();
        for (Shop.User u : shop.users.values()) if (!u.cancelled && u != me && !follows(me.id, u.id)) list.add(u);
        list.sort((a, b) -> fansOf(b.id).size() - fansOf(a.id).size());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shop.User u : list) rows.add(row(u, 0));
        return Shop.page(rows, q, 10);
    }

    // ---------------------------------------------------------------- addresses

    private Shop.Address address(Req q, String id) {
        Shop.Address a = shop.addresses.get(id);
        if (a == null || !a.userId.equals(q.user().id)) throw no(NOT_FOUND, "地址不存在");
        return a;
    }

    Map<String, Object> address(Shop.Address a) {
        return m("id", a.id, "receiverName", a.receiverName, "phone", a.phone, "sex", a.sex,
                "provinceCode", a.provinceCode, "provinceName", shop.region(a.provinceCode),
                "cityCode", a.cityCode, "cityName", shop.region(a.cityCode),
                "districtCode", a.districtCode, "districtName", shop.region(a.districtCode),
                "address", a.address, "defaultAddress", a.isDefault ? 1 : 0);
    }

    private List<Shop.Address> addressesOf(String userId) {
        List<Shop.Address> list = new ArrayList<>();
        for (Shop.Address a : shop.addresses.values()) if (a.userId.equals(userId)) list.add(a);
        return list;
    }

    private Object addressList(Req q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Shop.Address> list = addressesOf(q.user().id);
        list.sort((a, b) -> Boolean.compare(b.isDefault, a.isDefault));
        for (Shop.Address a : list) rows.add(address(a));
        return rows;
    }

    private Object saveAddress(Req q, Shop.Address a) {
        Shop.User u = q.user();
        String name = q.need("receiverName", "请输入收件人");
        String phone = q.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw no(BAD, "请填入正确的手机号");
        int province = q.integer("provinceCode", 0), city = q.integer("cityCode", 0), district = q.integer("districtCode", 0);
        if (shop.region(province) == null || shop.region(city) == null || shop.region(district) == null) {
            throw no(BAD, "请选择所在区域");
        }
        String detail = q.need("address", "请输入详细地址");
        boolean added = a == null;
        if (added) {
            a = new Shop.Address();
            a.id = shop.nextId();
            a.userId = u.id;
        }
        a.receiverName = name;
        a.phone = phone;
        a.provinceCode = province;
        a.cityCode = city;
        a.districtCode = district;
        a.address = detail;
        a.sex = q.integer("sex", 1);
        boolean makeDefault = "1".equals(q.str("defaultAddress")) || (added && addressesOf(u.id).isEmpty());
        if (added) shop.addresses.put(a.id, a);
        if (makeDefault) {
            for (Shop.Address x : addressesOf(u.id)) x.isDefault = false;
            a.isDefault = true;
        } else if (a.isDefault) {
            a.isDefault = false;
        }
        return new Shop.Reply(address(a), added ? "添加成功" : "修改成功");
    }

    private Object deleteAddress(Req q) {
        Shop.Address a = address(q, q.need("id", "缺少地址编号"));
        shop.addresses.remove(a.id);
        if (a.isDefault) {
            List<Shop.Address> rest = addressesOf(a.userId);
            if (!rest.isEmpty()) rest.get(0).isDefault = true;
        }
        return new Shop.Reply(null, "删除成功");
    }

    private Object setDefault(Req q) {
        Shop.Address a = address(q, q.need("id", "缺少地址编号"));
        for (Shop.Address x : addressesOf(a.userId)) x.isDefault = false;
        a.isDefault = true;
        return new Shop.Reply(null, "设置成功");
    }

    /** The region tree as the app's List<AllLocationsMode> reads it: areaCode, name, childList. */
    private static List<Map<String, Object>> regions(JsonArray list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> node = m("areaCode", o.get("code").getAsInt(), "name", o.get("name").getAsString());
            if (o.has("children")) node.put("childList", regions(o.getAsJsonArray("children")));
            out.add(node);
        }
        return out;
    }
}
