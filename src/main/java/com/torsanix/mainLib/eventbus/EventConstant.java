/*
 * Defines int event codes as EVENT_BASE_CODE (100) plus a fixed offset, so changing the base moves
 * every code together. Offsets are not in declaration order: one run covers -1 through 20, others
 * sit scattered between 32 and 67, at 100 to 105, 126 to 128, 152 to 159 and 201 to 206. Checked
 * one by one, every resulting value is distinct, so a new constant needs an offset none of these
 * uses.
 */
package com.torsanix.mainLib.eventbus;

/**
 * 事件常量定义类
 */
public class EventConstant {
    /**
     * 基础常量
     */
    public static final int EVENT_BASE_CODE = 100;

    /**
     * Evaluates to 99, the only code below the base; RECONNECT just below equals the base itself,
     * 100.
     */
    public static final int RECONNECTUPDATEACCOUNT = EVENT_BASE_CODE -1 ;
    /*
    重连网络
     */
    public static final int RECONNECT = EVENT_BASE_CODE +0;

    /**
     * 101, the first of a consecutive run that continues through EVENT_CancleBlack at 120 with no
     * gaps.
     */
    public static final int EVENT_NEWUSER = EVENT_BASE_CODE +1;

    /**
     * 102; these are plain ints, so nothing at compile time stops two constants from sharing a
     * value, only the distinct offsets keep them apart.
     */
    public static final int EVENT_ONLINEUSER = EVENT_BASE_CODE +2;

    /**
     * 103; the 126 to 128 offsets further down give 226 to 228, and nothing is defined from 206
     * through 225.
     */
    public static final int EVENT_ACTIVEUSER = EVENT_BASE_CODE +3;

    /**
     * 104; the base-plus-100 group further down starts at 200 with EVENT_COIN_UPDATE, clear of
     * this run.
     */
    public static final int EVENT_TIME = EVENT_BASE_CODE +4;


    /**
     * 105; the scattered 32 to 67 offsets below give codes 132 to 167, leaving gaps such as 133,
     * 138 and 164 unused.
     */
    public static final int EVENT_NewRegist = EVENT_BASE_CODE +5;

    /**
     * 106; the video-show group at offsets 201 to 206 lands at 301 to 306, the highest codes
     * defined.
     */
    public static final int EVENT_RecentlyUSER = EVENT_BASE_CODE +6;

    /**
     * 107; offsets 21 to 31 are unused, so the free codes right after this run are 121 to 131.
     */
    public static final int EVENT_GETANCHORINFO = EVENT_BASE_CODE + 7;

    /**
     * 挂断通话动作
     */
    public static final int EVENT_HANDUPCALLACTION = EVENT_BASE_CODE + 8;
    /**
     * 计费动作
     */
    public static final int EVENT_CALLBILLINGACTION = EVENT_BASE_CODE + 9;

    /**
     * 主播收到礼物
     */
    public static final int EVENT_ANCHORRESCEIVEGIFT = EVENT_BASE_CODE + 10;

    /**
     * 需要关闭界面
     */
    public static final int EVENT_NEEDCLOSEACTIVITY = EVENT_BASE_CODE + 11;
    /**
     * 对方在付费通话或通话界面时取消请求的回调
     */
    public static final int EVENT_RECEIVEDCALLCANCLE = EVENT_BASE_CODE + 12;

    /**
     * 对方接听（或拒绝）通话的回调
     */
    public static final int EVNNT_ANSWERCALL  = EVENT_BASE_CODE + 13;

    /**
     * 在线用户退出
     */
    public static final int EVENT_ACCOUNTKICKOUT = EVENT_BASE_CODE + 14;

    /**
     * 更新UI
     */
    public static final int EVENT_NEEDrefreshUI = EVENT_BASE_CODE + 15;

    /**
     * 获取个人信息
     */
    public static final int EVENT_GETUSERINFO = EVENT_BASE_CODE + 16;
    /**
     * 搜索用户信息
     */
    public static final int EVENT_SEARCHUSERINFO = EVENT_BASE_CODE + 17;

    /**
     * 搜索主播
     */
    public static final int EVENT_SEARCHANCHORINFO = EVENT_BASE_CODE + 18;

    /**
     * 黑名单列表
     */
    public static final int EVENT_BlackList = EVENT_BASE_CODE + 19;
    /**
     * 取消拉黑
     */
    public static final int EVENT_CancleBlack = EVENT_BASE_CODE + 20;
    /**
     * 更新硬币数
     */
    public static final int EVENT_COIN_UPDATE = EVENT_BASE_CODE + 100;
    /*
    注销账号
     */
    public static final int EVENT_LOG_OUT = EVENT_BASE_CODE + 101;
    /*
    获取关注
     */
    public static final int EVENT_OBTAIN_FOLLOW = EVENT_BASE_CODE + 102;
    /*
        切换位置信息
    */
    public static final int EVENT_SWITCH_LOCATION = EVENT_BASE_CODE + 103;
    /*
       评论
   */
    public static final int EVENT_DO_Comment = EVENT_BASE_CODE + 104;
    /**
     * 205, one above EVENT_DO_Comment; it does not clash with EVENT_GETACHORNEW, which is the base
     * plus 205, that is 305.
     */
    public static final int EVENT_DO_Comment_like = EVENT_BASE_CODE + 105;

    /*
    结束动作
    */
    public static final int EVENT_FINISHACTION = EVENT_BASE_CODE + 67;
    /*
    刷新计费时间
    */
    public static final int EVENT_REFRESHTIME = EVENT_BASE_CODE + 66;
    /*
    收到主播呼叫
    */
    public static final int EVENT_RECEIVE_CALLBYANCHOR = EVENT_BASE_CODE + 61;
    /*
  用户进入房间
  */
    public static final int EVENT_USER_ENTERROOM = EVENT_BASE_CODE + 62;
    /*
   主播停止通话
   */
    public static final int EVENT_RECEIVE_ANCHORSTOPCALL = EVENT_BASE_CODE + 63;
    /*
   需要充值
   */
    public static final int EVENT_RECEIVE_NEEDRECHAGRE = EVENT_BASE_CODE + 65;

    /*
   用户发送礼物
   */
    public static final int EVENT_USERSENDGIFT = EVENT_BASE_CODE + 60;

    /*
   PayPal支付
   */
    public static final int EVENT_PAYPAL = EVENT_BASE_CODE + 59;

    /*
   充值提醒
   */
    public static final int EVENT_RECHARGEWARNINGACTION = EVENT_BASE_CODE + 58;

    /**
     * 拉黑用户
     */
    public static final int EVENT_BLACKUSER = EVENT_BASE_CODE + 126;
    /**
     * 关注
     */
    public static final int EVENT_DOEFOLLOW = EVENT_BASE_CODE + 127;
    /**
     * 取消关注
     */
    public static final int EVENT_CANCLEFOLLOW = EVENT_BASE_CODE + 128;
    /**
     * 253, between EVENT_GETVIDEOSHOWByAnchorID at 252 and EVENT_USECOINS at 255; 254 is the only
     * unused value in the 252 to 259 block.
     */
    public static final int EVENT_CALLHOSET = EVENT_BASE_CODE + 153;
    /*
   取消点赞视频
   */
    public static final int EVENT_NOLIKEVIDEOSHOW = EVENT_BASE_CODE +157;
    /*
     点赞视频
     */
    public static final int EVENT_LIKEVIDEOSHOW = EVENT_BASE_CODE +156;
    /*
    按主播ID获取视频
    */
    public static final int EVENT_GETVIDEOSHOWByAnchorID = EVENT_BASE_CODE +152;

    /*
   需要刷新数据的视频在当前播放的视频位置
   */
    public static final int EVENT_VIDEOSHOWNEEDPLAY = EVENT_BASE_CODE +158;

    /*
  网络中断
  */
    public static final int EVENT_NET_INTERRUPU = EVENT_BASE_CODE +159;

    /*
视频使用coins
*/
    public static final int EVENT_USECOINS = EVENT_BASE_CODE +155;

    /**
     * 更新头像
     */
    public static final int EVENT_UPLOADAvatar  = EVENT_BASE_CODE +34;
    /**
     * 更新封面
     */
    public static final int EVENT_UPLOADCover = EVENT_BASE_CODE +35;

    /**
     * 更新资料
     */
    public static final int EVENT_UPLOADPROFILE = EVENT_BASE_CODE +32;

    /**
     * 更新相册
     */
    public static final int EVENT_UPLOADPhoto = EVENT_BASE_CODE +36;

    /**
     * 删除相册
     */
    public static final int EVENT_DELETEPhoto = EVENT_BASE_CODE +37;

    /**
     *  美女秀 全部视频
     */
    public static final int EVENT_GETVIDEOSHOWALL = EVENT_BASE_CODE + 202;

    /**
     *  美女秀 我关注视频
     */
    public static final int EVENT_GETVIDEOSHOWALLFollowing = EVENT_BASE_CODE + 203;

    /**
     *  美女秀 热门视频
     */
    public static final int EVENT_GETVIDEOSHOWALLPopular = EVENT_BASE_CODE + 201;

    /**
     *  美女秀 主播热门
     */
    public static final int EVENT_GETACHORPOPULAR = EVENT_BASE_CODE + 204;

    /**
     *  美女秀 主播最新
     */
    public static final int EVENT_GETACHORNEW= EVENT_BASE_CODE + 205;

    /**
     *  美女秀 主播活跃
     */
    public static final int EVENT_GETACHORACTIVE= EVENT_BASE_CODE + 206;

    /**
     *  美女秀 富豪榜
     */
    public static final int EVENT_GETRichUserRank= EVENT_BASE_CODE + 46;

    /**
     *  美女秀 魅力主播
     */
    public static final int EVENT_GETCuteAnchorRank= EVENT_BASE_CODE + 47;

    /**
     *  美女秀 亲密度排行
     */
    public static final int EVENT_GETIntimateRanklist= EVENT_BASE_CODE + 56;

    /**
     *  美女秀 真爱亲密度排行
     */
    public static final int EVENT_GetIntimateTrueLoveRanklist= EVENT_BASE_CODE + 57;

    /*
  消费记录
  */
    public static final int EVENT_GetCostRecord = EVENT_BASE_CODE + 39;



}
