/*
 * Holds the values sent along with a rewarded video ad, such as the ad code, player, server, role,
 * order numbers and signature. A Builder collects the values, and build() copies them into a new
 * instance; the plain setters can change a holder afterwards. toExtraJsonObj turns some of the
 * values, plus a session id looked up through AppInfoHelper, into a JSONObject keyed by
 * PfSdkExtraKeys names. The outer class and the Builder start from different defaults, so an
 * instance made with new and setters can differ from a built one until every field is set.
 */
package com.pf.module.admonetization.api.entity;

import android.content.Context;

import com.pf.module.admonetization.api.config.PfSdkExtraKeys;
import com.pf.module.admonetization.utils.AppInfoHelper;

import org.json.JSONObject;

/**
 * 游戏服务端回调参数配置
 */
public class PfVideoRewadAdInfo {

    /**
     * Fields here start as null or 0, except appId and cchId, which start as "0". codeId, userId,
     * rewardAmount and rewardName are kept and printed by toString, but toExtraJsonObj never
     * writes them.
     */
    private String codeId;//广告id
    private String userId;//登录玩家id
    private String appId = "0";
    private String cchId = "0";
    private String deviceId;//设备id
    /**
     * Sent under the XH_SDK key. It stays null on an instance made with new, but the Builder
     * presets it to "1".
     */
    private String XHSDK;
    private int rewardAmount;//奖励的数量
    private String rewardName;//奖励的名称
    private String appTransNo;//游戏订单号
    private int serverId;//玩家当前服务器id
    private String serverName;//玩家当前服务器名称
    private String roleId;//游戏角色id
    private String roleName;//游戏角色名称
    private String appAttach;//游戏透传参数
    private String transExt;//平台分配的订单Id
    private String sign;//签名


    public String getAppAttach() {
        return appAttach;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppTransNo() {
        return appTransNo;
    }

    public String getCchId() {
        return cchId;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getSign() {
        return sign;
    }

    public String getTransExt() {
        return transExt;
    }

    public String getUserId() {
        return userId;
    }

    public String getXHSDK() {
        return XHSDK;
    }

    public void setAppAttach(String appAttach) {
        this.appAttach = appAttach;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppTransNo(String appTransNo) {
        this.appTransNo = appTransNo;
    }

    public void setCchId(String cchId) {
        this.cchId = cchId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTransExt(String transExt) {
        this.transExt = transExt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setXHSDK(String XHSDK) {
        this.XHSDK = XHSDK;
    }

    /**
     * Builds a fresh JSONObject on each call from the current field values. With Android's
     * org.json, putting a null value removes the key, so a field that is still null (for example
     * serverName on an instance made with new) is absent rather than written as null.
     */
    public JSONObject toExtraJsonObj(Context context) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(PfSdkExtraKeys.APP_TRANS_NO, getAppTransNo());
            // serverId goes in as a JSON number, not a string, so the default 0 appears as 0.
            obj.put(PfSdkExtraKeys.SERVER_ID, getServerId());
            obj.put(PfSdkExtraKeys.SERVER_NAME, getServerName());
            obj.put(PfSdkExtraKeys.ROLE_ID, getRoleId());
            obj.put(PfSdkExtraKeys.ROLE_NAME, getRoleName());
            obj.put(PfSdkExtraKeys.APP_ATTACH, getAppAttach());
            obj.put(PfSdkExtraKeys.TRANS_EXT, getTransExt());
            obj.put(PfSdkExtraKeys.APP_ID, getAppId());
            obj.put(PfSdkExtraKeys.CCH_ID, getCchId());
            obj.put(PfSdkExtraKeys.DEVICE_ID, getDeviceId());
            obj.put(PfSdkExtraKeys.XH_SDK, getXHSDK());
            // RUN_ID is not a field: it is fetched through AppInfoHelper with the given context on
            // every call, which is why this method takes a context.
            obj.put(PfSdkExtraKeys.RUN_ID, AppInfoHelper.getOrCreateSessionId(context));
            obj.put(PfSdkExtraKeys.SIGN, getSign());
        } catch (Exception e) {

        }
        // Any exception raised above is swallowed, so the caller always gets an object back. Keys
        // added before the failing call stay in it, and later ones are missing; for example, SIGN
        // is missing after a failing session lookup.
        return obj;
    }

    /**
     * Lists every field, including sign and the ones toExtraJsonObj leaves out. A null string
     * prints inside the quotes, as in serverName='null'.
     */
    @Override
    public String toString() {
        return "PfVideoRewadAdInfo{" +
                "codeId='" + codeId + '\'' +
                ", userId='" + userId + '\'' +
                ", appId='" + appId + '\'' +
                ", cchId='" + cchId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", XHSDK='" + XHSDK + '\'' +
                ", rewardAmount=" + rewardAmount +
                ", rewardName='" + rewardName + '\'' +
                ", appTransNo='" + appTransNo + '\'' +
                ", serverId=" + serverId +
                ", serverName='" + serverName + '\'' +
                ", roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", appAttach='" + appAttach + '\'' +
                ", transExt='" + transExt + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }

    /**
     * 以建造者模式构建 PfVideoRewadAdInfo
     */
    public static class Builder {
        /**
         * Builder defaults are empty strings for ids, names, order numbers and sign, "0" for appId
         * and cchId, "1" for XHSDK and 0 for serverId. Only rewardName stays null, and
         * rewardAmount stays 0.
         */
        private String codeId = "";//广告id
        private String userId = "";//登录玩家id
        private String appId = "0";//appid
        private String cchId = "0";//cchId
        private String deviceId = "";//设备id
        private String XHSDK = "1";
        private int rewardAmount;//奖励的数量
        private String rewardName;//奖励的名称
        private String appTransNo = "";//游戏订单号
        private int serverId = 0;//玩家当前服务器id
        private String serverName = "";//玩家当前服务器名称
        private String roleId = "";//游戏角色id
        private String roleName = "";//游戏角色名称
        private String appAttach = "";//游戏透传参数
        private String transExt = "";//平台的分配的订单id
        private String sign = "";//签名


        /**
         * The getters let a caller read back what has been set so far before calling build().
         */
        public String getAppAttach() {
            return appAttach;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppTransNo() {
            return appTransNo;
        }

        public String getCchId() {
            return cchId;
        }

        public String getCodeId() {
            return codeId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public int getRewardAmount() {
            return rewardAmount;
        }

        public String getRewardName() {
            return rewardName;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getServerId() {
            return serverId;
        }

        public String getServerName() {
            return serverName;
        }

        public String getSign() {
            return sign;
        }

        public String getTransExt() {
            return transExt;
        }

        public String getUserId() {
            return userId;
        }

        public String getXHSDK() {
            return XHSDK;
        }

        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * be chained. Nothing is checked, so a null set here is copied by build() and then dropped
         * from the JSON by toExtraJsonObj.
         */
        public Builder setAppAttach(String appAttach) {
            this.appAttach = appAttach;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppTransNo(String appTransNo) {
            this.appTransNo = appTransNo;
            return this;
        }

        public Builder setCchId(String cchId) {
            this.cchId = cchId;
            return this;
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRoleId(String roleId) {
            this.roleId = roleId;
            return this;
        }

        public Builder setRoleName(String roleName) {
            this.roleName = roleName;
            return this;
        }

        public Builder setServerId(int serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setServerName(String serverName) {
            this.serverName = serverName;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setTransExt(String transExt) {
            this.transExt = transExt;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setXHSDK(String XHSDK) {
            this.XHSDK = XHSDK;
            return this;
        }

        /**
         * Creates a new instance and assigns all sixteen fields directly. The Builder keeps its
         * values, so a second build() gives another instance with the same values, and later
         * setter calls do not touch instances already built.
         */
        public PfVideoRewadAdInfo build() {
            PfVideoRewadAdInfo adInfo = new PfVideoRewadAdInfo();
            adInfo.codeId = codeId;
            adInfo.userId = userId;
            adInfo.rewardAmount = rewardAmount;
            adInfo.rewardName = rewardName;
            adInfo.appTransNo = appTransNo;
            adInfo.serverId = serverId;
            adInfo.serverName = serverName;
            adInfo.roleId = roleId;
            adInfo.roleName = roleName;
            adInfo.appAttach = appAttach;
            adInfo.transExt = transExt;
            adInfo.sign = sign;
            adInfo.appId = appId;
            adInfo.cchId = cchId;
            adInfo.deviceId = deviceId;
            adInfo.XHSDK = XHSDK;
            return adInfo;
        }
    }

}
