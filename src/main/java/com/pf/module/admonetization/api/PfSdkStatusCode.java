/*
 * Defines the integer status codes for reward-video events: 2xxxx values cover the first play and
 * 3xxxx values cover the play-again ad, with matching click, close, complete, error, skip and
 * reward events in each group.
 */
package com.pf.module.admonetization.api;

/**
 * Codes are not contiguous: first-play codes run from 20001 to 20009, while play-again codes run
 * from 30003 to 30010, with the advanced reward at 30010 after the skip at 30008. Match exact
 * constants rather than numeric ranges, and note that only the first group has a load-error code.
 */
public class PfSdkStatusCode
{
    //激励视频广告加载失败
    public static final int REWARD_LOAD_AD_ERROR = 20001;
    //激励视频广告点击
    public static final int REWARD_AD_LIFE_BARCLICK = 20002;
    //激励视频广告关闭
    public static final int REWARD_AD_LIFE_CLOSE = 20003;
    //广告观看完成
    public static final int REWARD_AD_LIFE_COMPLETE = 20004;
    //激励视频广告错误
    public static final int REWARD_AD_LIFE_ERROR = 20005;
    //激励视频广告获取到奖励(默认)
    public static final int REWARD_AD_LIFE_TYPE_DEFAULT_SUCCESS = 20006;
    //激励视频广告获取到奖励(高级)
    public static final int REWARD_AD_LIFE_TYPE_ADVANCED_SUCCESS = 20007;
    //激励视频跳过
    public static final int REWARD_AD_LIFE_SKIPPED = 20008;
    //激励视频回调类型为none
    public static final int REWARD_AD_LIFE_REWARD_NOT_VALID = 20009;

    //激励视频再看一次广告点击
    public static final int REWARD_AD_LIFE_PLAY_AGAIN_BARCLICK = 30003;
    //激励视频再看一次广告关闭
    public static final int REWARD_AD_LIFE_PLAY_AGAIN_CLOSE = 30004;
    //激励视频再看一次广告观看完成
    public static final int REWARD_AD_LIFE_PLAY_AGAIN_COMPLETE = 30005;
    //激励视频错误
    public static final int REWARD_AD_LIFE_PLAY_AGAIN_ERROR = 30006;
    //激励视频再看一次广告获取到奖励(默认)
    public static final int REWARD_AD_LIFE_PLAY_AGAIN_TYPE_DEFAULT_SUCCESS = 30007;
    //激励视频再看一次广告获取到奖励(高级)
    public static final int REWARD_AD_LIFE_PLAY_AGAIN_TYPE_ADVANCED_SUCCESS = 30010;
    //激励视频再看一次广告跳过
    public static final int REWARD_AD_LIFE_PLAY_AGAIN_SKIPPED = 30008;
    //激励视频再看一次广告回调类型为none
    public static final int REWARD_AD_LIFE_PLAY_AGAIN_REWARD_NOT_VALID = 30009;



}
