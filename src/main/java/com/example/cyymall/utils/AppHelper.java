/*
 * Global holder for the application instance and a lazily created Session. The Session caches the
 * logged-in user, shop and site in memory and mirrors them as JSON in the "bsm_sp" preferences.
 * Getters load a null field from preferences, setters write preferences and then the field, and
 * the clear methods blank both. getUserStatus derives a login state from that session.
 * setApplication must run before device-id lookups, because they pass the stored application to
 * DeviceIdManager.
 */
package com.example.cyymall.utils;

import android.text.TextUtils;

import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.MyApplication;

import app.common.DeviceIdManager;
import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.Random;

/**
 * @description: 应用层封装
 */
public abstract class AppHelper {

    public static MyApplication application;
    public static Session session;

    /**
     * Appends a number in the range 100000–999999 to the millisecond time, so the suffix always
     * has six digits. For example, time 1234 and a draw of 5678 give "1234105678".
     */
    public static String generateRandomId() {
        long timestamp = System.currentTimeMillis();
        int randomNumber = 100000 + (new Random().nextInt(900000));
        return String.valueOf(timestamp) + randomNumber;
    }

    /**
     * 获取设备标识
     */
    public static String getDeviceId() {
        return readDeviceId();
    }

    public static MyApplication getApplication() {
        return application;
    }

    public static String readDeviceId() {
        return DeviceIdManager.getDeviceId(getApplication());
    }

    /**
     * 0：未登录，3：账号冻结，1：无店铺信息，2：有店铺信息
     */
    public static int getUserStatus() {
        // The checks run in order. No user gives 0 before the frozen flag is looked at, and a
        // frozen user gives 3 even without a shop.
        if (session == null) {
            session = new Session();
        }


        if (session.getUser() == null) {
            return 0;
        }
        else if (TextUtils.equals(session.getUser().getSpecFlag(), "allShop.frozen")) {
            return 3;
        }
        else
        {
            if (session.getShop() == null) {
                return 1;
            }
        }
        return 2;
    }


    /**
     * Creates the Session on first use. getUserStatus does the same, so either one may be called
     * first.
     */
    public static Session getSession() {
        if (session == null) {
            session = new Session();
        }
        return session;
    }


    public static void setApplication(MyApplication application) {
        AppHelper.application = application;
    }


    //Java中内部类有两种：静态内部类（static修饰）和非静态内部类（无static修饰）。

    //静态内部类可以直接通过外部类调用或实例化，而非静态内部类则需要依赖于外部类的对象来调用或实例化。
    public static class Session {

        public UserBean user;
        public ShopBean shop;//是个店铺
        public SiteBean site;


        /**
         * Nulls the cache and writes empty strings, so later getters re-read the blanked
         * preference values.
         */
        public void clear() {
            user = null;
            shop = null;
            site = null;
            SpUtils.getInstance("bsm_sp").putString("userInfo", "");
            SpUtils.getInstance("bsm_sp").putString("shop", "");
            SpUtils.getInstance("bsm_sp").putString("site", "");
        }

        public void clearShop() {
            shop = null;
            SpUtils.getInstance("bsm_sp").putString("shop", "");
        }

        public void clearSite() {
            site = null;
            SpUtils.getInstance("bsm_sp").putString("site", "");
        }

        /**
         * A null field is re-read and parsed from preferences on every call until parsing yields
         * an object, which is then cached.
         */
        public ShopBean getShop() {
            if (shop == null) {
                shop = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
            }
            return shop;
        }

        public SiteBean getSite() {
            if (site == null) {
                site = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);

            }
            return site;
        }

        public UserBean getUser() {
            if (user == null) {
                user = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
            }
            return user;
        }


        /**
         * A null shop is stored as an empty string rather than as JSON.
         */
        public void setShop(ShopBean shop) {
            SpUtils.getInstance("bsm_sp").putString("shop", shop == null ? "" : GsonUtils.toJson(shop));
            this.shop = shop;
        }

        public void setSite(SiteBean site) {
            SpUtils.getInstance("bsm_sp").putString("site", site == null ? "" : GsonUtils.toJson(site));
            this.site = site;
        }

        public void setUser(UserBean user) {
            SpUtils.getInstance("bsm_sp").putString("userInfo", user == null ? "" : GsonUtils.toJson(user));
            this.user = user;
        }

        /**
         * Writes the user, shop and site held in memory back to the preferences.
         */
        public void save() {
            // Each getter first reloads a null field from preferences, so this re-serializes
            // whatever the cache or the preferences currently hold.
            setUser(getUser());
            setShop(getShop());
            setSite(getSite());
        }
    }


}
