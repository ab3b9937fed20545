/*
 * Holds the shared codes of a client–server message protocol: byte keys for the fields of a
 * request or response map, byte operation codes, short result codes, and int value sets grouped in
 * nested classes. Nothing here runs; other code reads these values directly. A message is named by
 * a group code (OpAccount, OpRoom or OpPush) together with an operation code from that group's
 * block, because operation numbers repeat across the three blocks. Each of the three name arrays
 * turns an operation code into a readable label by using the code itself as the index.
 * ParamRspData is described as server reply data, so these numbers are shared with a server, and
 * renumbering any of them changes what a message means to the other side.
 */
package com.torsanix.mainLib.network;

/**
 * Every member is static or a nested class, so nothing here needs an instance; values are read as
 * CodeDefines.X or CodeDefines.Nested.X.
 */
public class CodeDefines 
{
	/**
	 * Kept as text, which matches the STRING type given for ParamVersion; compared as plain
	 * strings, "1.0.10" sorts before "1.0.3", so any ordering of versions has to split on the dots
	 * first.
	 */
	public static final String ClientVesion = "1.0.3";
	/**
	 * The value 84 is the same number as ChannelType.CHANNEL_WUDI_ANDROID_GO_LIVE, and ChannelType
	 * lists every channel code. This field is a literal rather than a reference to that constant,
	 * so the two have to be changed together to stay equal.
	 */
	public static final int 	ChannelId = 84;  //1:WudiIOS LiveChat;    2:WudiIOS LiveDate;     3:WudiAndroid LiveGirl.    
	/**
	 * These two field keys, 39 and 40, share one byte key space with the Param constants below and
	 * fill the gap between ParamWithdrawType (38) and ParamVideoShowId (41). A new key must avoid
	 * them as well. Of the keys 1 to 42 declared in this class, only 30 is unused.
	 */
	public static final byte 	GooglePaySignatureData				= 39;	
	public static final byte 	GooglePaySignature					= 40;
	/**
	 * These two shorts sit far below the lowest result code (-70), so they never take the same
	 * value as any Ret constant even though both sets are shorts.
	 */
	public static final short	MYFOLLOWER 							= -1000;
	public static final short	MYFOLLOWING 						= -1001;
	
	/**
	 * This is a non-static inner class. It may declare static fields only because each one is a
	 * compile-time constant (static final with a literal), and the constants are reached as
	 * CodeDefines.PlatType.PLAT_TYPE_IOS without any instance. The same rule holds for every
	 * nested class here declared without static. Before Java 16, adding a non-constant static
	 * field to such a class does not compile.
	 */
	public class PlatType 
	{
		public static final int PLAT_TYPE_IOS 		= 1;
		public static final int PLAT_TYPE_ANDROID 	= 2;
	}
	
	/**
	 * The six codes run from 1 to 6 without gaps. ParamWithdrawType is typed INT, so it carries
	 * one of these numbers rather than a name.
	 */
	public class WithdrawType
	{
		public static final int WITHDRAW_TYPE_PAYPAL			= 1;
		public static final int WITHDRAW_TYPE_PAYONEER 			= 2;
		public static final int WITHDRAW_TYPE_EPAYMENTS			= 3;
		public static final int WITHDRAW_TYPE_FIRSTCHOICE_PAY	= 4;
		public static final int WITHDRAW_TYPE_ALIPAY			= 5;
		public static final int WITHDRAW_TYPE_WECHAT			= 6;		
	}
	
	/**
	 * This is one of two value sets here, with DistrictStatus and CommentType, that have exactly
	 * two members. The first constant's name is used as it stands.
	 */
	public class DistrictStatus
	{
		public static final int DISTRICT_STATUS_SHOE = 1;//在用户等级界面上显示
		public static final int DISTRICT_STATUS_HIDE = 2;//在用户等级界面上隐藏
	}
	
	public class VersionStatus //版本状态
	{
		public static final int VERSION_STATUS_NORMAL 		= 1;
		public static final int VERSION_STATUS_MAINTANCE 	= 2;
		public static final int VERSION_STATUS_NEED_UPDATE 	= 3;
	}

	/**
	 * Codes 1 to 3 are the states of an application that exists, and 4 is the case where there is
	 * none, so a check for "has applied" has to exclude 4 rather than test for a non-zero value.
	 */
	public class ApplyAnchorResult//渣男申请主播的结果
	{
		public static final int IN_REVIEW	= 1;
		public static final int PASS 		= 2;
		public static final int NO_PASS 	= 3;
		public static final int NO_APPLY 	= 4;
	}
	
	public class AnchorClass//主播等级的分类
	{
		public static final int ANCHOR_POPULAR 		= 1;
		public static final int ANCHOR_NEW 			= 2;
	}
	
	public class UserClass//用户等级的分类
	{
		public static final int USER_NEW 		= 1;
		public static final int USER_ACTIVE 	= 2;
		public static final int USER_COST_TOP 	= 3;
	}
	
	/**
	 * Unlike every other nested value set, which starts at 1, these codes start at 0 with All. A
	 * zero language value is therefore a listed choice, not a missing one. The class is static
	 * nested, so the inner-class limit on static fields does not apply to it.
	 */
	public static class LanguageCode
	{
		public static final int All 				= 0;
		public static final int English 			= 1;
		public static final int Arabic 				= 2;
		public static final int Turkey 				= 3;
		public static final int French 				= 4;
		public static final int Italian 			= 5;
		public static final int German 				= 6;
		public static final int Spanish				= 7;
		public static final int Dutch 				= 8;
		public static final int Russian 			= 9;
		public static final int korean 				= 10;
		public static final int Japanese 			= 11;
		public static final int Hungarian 			= 12;
		public static final int Portuguese 			= 13;
		public static final int SimpleChinese 		= 14;
		public static final int TranditionalChinese = 15;
	}
	
	/**
	 * The numbers do not follow period length: DAY is 3, after WEEK (1) and MONTH (2). Comparing
	 * these codes numerically does not order the periods from short to long.
	 */
	public class RankType
	{
		public static final int RANK_TYPE_WEEK 		= 1;
		public static final int RANK_TYPE_MONTH 	= 2;
		public static final int RANK_TYPE_DAY	 	= 3;
	}
	
	public class RankBelong
	{
		public static final int RANK_HOST 		= 1;
		public static final int RANK_DELUXE 	= 2;
		public static final int RANK_INTIMATA 	= 3;
	}
	
	/**
	 * ParamRoleType's comment points here, so that field carries 1 or 2. The same two roles appear
	 * in the Op code names, which split many actions into a User side and an Anchor side.
	 */
	public class RoleType
	{
		public static final int ROLE_TYPE_AUDIENCE 	= 1;
		public static final int ROLE_TYPE_ANCHOR 	= 2;
	}
	
	/**
	 * These are three outcomes of a call attempt, numbered 1 to 3. 0 is left unused, as in the
	 * other value sets here except LanguageCode.
	 */
	public class CallResult
	{
		public static final int CALL_RESULT_SUCCEED 		= 1;
		public static final int CALL_RESULT_MISSED 			= 2;
		public static final int CALL_RESULT_REFUSED 		= 3;
	}
	
	public class WithdrawResult
	{
		public static final int WITHDRAW_RESULT_IN_REVIEW 		= 1;
		public static final int WITHDRAW_RESULT_SUCCEED 		= 2;
	}
	
	/**
	 * Values 1 and 2 are hang-ups by one side, 3 is the balance running out, and 4 and 5 are one
	 * side going offline. The user/anchor split follows the same order in both pairs.
	 */
	public class HangupReasonType
	{
		public static final int USER_HANGUP 				= 1;
		public static final int ANCHOR_HANGUP 				= 2;
		public static final int USER_DIAMOND_NOT_ENOUGH 	= 3;
		public static final int USER_OFF_LINE 				= 4;
		public static final int ANCHOR_OFF_LINE 			= 5;
	}
	
	/**
	 * The four values cover every combination of two yes/no facts: whether B is in A's list and
	 * whether A is in B's. So no fifth state can arise. 2 and 3 are mirror cases, seen from A's
	 * side.
	 */
	public class BlacklistStatus//黑名单状态
	{
		public static final int NOT_IN_BLACKLIST = 1;//互不在黑名单里
		public static final int OBJ_IN_MY_BLACKLIST = 2;//B在A的黑名单里
		public static final int IM_IN_OBJS_BLACKLIST = 3;//A在B的黑名单里
		public static final int BOTH_IN_BLACKLIST = 4;//A、B都在对方的黑名单里
	}
	
	/**
	 * Values run from 1 to 8 without gaps. 1 and 2 are the only states without BUSY in their
	 * names, so the busy states form the range 3 to 8. States 5 to 8 split anchor calling and
	 * anchor chatting by the state the line was in before, giving the two pairs 5/6 and 7/8.
	 */
	public class LieStatus//通话状态
	{
		public static final int LINE_STATUS_IDLE = 1;//空闲状态
		public static final int LINE_STATUS_DONOT_DISTURB = 2;//免打扰状态
		public static final int LINE_STATUS_BUSY_USER_CALLING = 3;//渣男被叫中
		public static final int LINE_STATUS_BUSY_USER_CHATTING = 4;//渣男通话中
		public static final int LINE_STATUS_BUSY_ANCHOR_CALLING_FROM_IDLE = 5;//在空闲时接到主播呼叫
		public static final int LINE_STATUS_BUSY_ANCHOR_CALLING_FROM_DONT_DISTURB = 6;//在免打扰时接到主播呼叫
		public static final int LINE_STATUS_BUSY_ANCHOR_CHATTING_FROM_IDLE = 7;//在空闲时接到主播通话
		public static final int LINE_STATUS_BUSY_ANCHOR_CHATTING_FROM_DONT_DISTURB = 8;//在免打扰时接到主播通话
	}
	
	/**
	 * These two values are judgements of a call. Each one selects which of the tag sets below a
	 * tag number belongs to.
	 */
	public class CommentType//用户的评论
	{
		public static final int COMMENT_TYPE_UP 		= 1;//好评
		public static final int COMMENT_TYPE_DOWN 		= 2;//差评
	}
	
	/**
	 * The up tags and the down tags both use the numbers 1 to 6. A tag number only has a meaning
	 * together with its CommentType, which matches the separate room operations 17 and 18 for
	 * adding up tags and down tags.
	 */
	public class CommentUpTag//标签
	{
		public static final int PRETTY_FACE 			= 1;
		public static final int GOOD_ATTITUDE 			= 2;
		public static final int TALKATIVE 				= 3;
		public static final int AMAZING_PERFORMANCE 	= 4;
		public static final int ATTRACTIVE_VOICE 		= 5;
		public static final int GOOD_BODY_FIGURE 		= 6;
	}
	
	public class CommentDownTag
	{
		public static final int FAKE_PHOTOS 			= 1;
		public static final int BAD_ATTITUDE 			= 2;
		public static final int POOR_LANGUAGES 			= 3;
		public static final int GLITCHES 				= 4;
		public static final int BAD_CONDITIONS 			= 5;
		public static final int OTHERS 					= 6;
	}
	
	/**
	 * This class is static nested, so it could hold non-constant fields too. Its three values
	 * still follow the 1-based numbering used across this file.
	 */
	public static class ProductType{
		
		public static final int NORMAL   = 1;//普通项目
		public static final int DISCOUNT = 2;//折扣项目
		public static final int SUBSCRIBE= 3;//订阅项目
		
	}
	
	/**
	 * These two fields are static but not final, so they are not compile-time constants. A switch
	 * statement cannot use them as case labels, and any code that can see the class can assign to
	 * them.
	 */
	public static class DiscountProductId{
		public static String HOME_PAGE = "google_livegirl_coins_8_8";
		public static String RECHARGE_PAGE = "google_livegirl_coins_8_9";
	}
	
	/**
	 * Codes 1 to 5 name the payment route of a recharge.
	 */
	public class RechargeType{
		public static final int IAP        = 1;      //	1:IAP
		public static final int PAYPAL     = 2;      //	2:PAYPAL
		public static final int GOOGLE_PLAY= 3;     //	3:GOOGLE
		public static final int CREDITCARD = 4;
		public static final int CASH_U=5;//5:cashu		
	}
	
	public class VersionType{
		public static final int VERSION_TYPE_OFFICIAL=1;
		public static final int VERSION_TYPE_PUBLIC_BETA=2;
		public static final int VERSION_TYPE_CLOSED_BETA=3;
	}
	
	public class VideoShowType{
		public static final int NORMAL 	= 1;//普通的视频秀（正常秀）
		public static final int XRATED 	= 2;//X-rated video show 色情的视频秀（花钱秀）

	}
	
	
	/**
	 * The codes are not contiguous: 1 to 8, then 22, 31, 32, 72 and 84. They cannot be used as
	 * indexes into a dense array, and a lookup needs a map or a switch instead.
	 */
	public class ChannelType{
		//----Wudi---------------------
		public static final int CHANNEL_WUDI_IOS_LIVE_CHAT			= 1;//心动直播（LiveChat）IOS
		public static final int CHANNEL_WUDI_IOS_LIVE_DATE			= 2;
		public static final int CHANNEL_WUDI_ANDROID_LIVE_GIRL		= 3;//心动直播（LiveGirl）安卓版
		public static final int CHANNEL_WUDI_IOS_MEET_LIVE			= 4;
		public static final int CHANNEL_WUDI_IOS_LIVE_HOT			= 5;
		public static final int CHANNEL_WUDI_IOS_LIVE_ME			= 6;
		public static final int CHANNEL_WUDI_IOS_VIDEO_ME			= 7;
		public static final int CHANNEL_WUDI_ANDROID_VIDEO_ME		= 8;//VideoMe android
		public static final int CHANNEL_WUDI_ANDROID_LIVELY_ME		= 22;
		public static final int CHANNEL_WUDI_ANDROID_JUST_LIVE		= 31;
		public static final int CHANNEL_WUDI_ANDROID_SECRET_LIVE	= 32;
		public static final int CHANNEL_WUDI_ANDROID_LIVE_GIRLS		= 72;
		public static final int CHANNEL_WUDI_ANDROID_GO_LIVE		= 84;

	}

	/**
	 * The field keys are declared mostly from 29 down to 1 and then by later additions, so their
	 * order in the file says nothing about their values. Being bytes, keys can go no higher than
	 * 127.
	 */
	public static final byte ParamDeviceName 			= 29;//STRING
	public static final byte ParamDeviceId 				= 28;//STRING
	public static final byte ParamChannelId 			= 27;//INT。渠道，见CodeDefines.ChannelType
	public static final byte ParamVersion 				= 26;//STRING。登陆时的版本号
	public static final byte ParamVersionType 			= 25;//INT。版本类型（1：正式版；2：公测版；3：内测版）
	public static final byte ParamPlatType 				= 24;//INT。平台类型（1：iOS；2：Android）
	public static final byte ParamWithdrawUSD 			= 23;//INT。提现USD美金
	public static final byte ParamWithdrawDiamond 		= 22;//INT。提现的钻石数量，和ParamWithdrawUSD有等价关系
	public static final byte ParamPaypalAccount 		= 21;//STRING。paypal账号
	public static final byte ParamDistrict 				= 20;//INT。大区
	public static final byte ParamOnlineStatus 			= 19;//INT。在线状态
	public static final byte ParamAge 					= 18;//INT。渣男年龄
	public static final byte ParamNickName 				= 17;//STRING。渣男昵称
	public static final byte ParamVerifyCode 			= 16;//INT。验证码
	public static final byte ParamPhotoNumber 			= 15;//INT。照片号码
	public static final byte ParamVideoUrl 				= 14;//STRING。视频路径名称
	public static final byte ParamImageHeight 			= 13;//INT。图片高度
	public static final byte ParamImageWidth 			= 12;//INT。图片宽度
	public static final byte ParamImageUrl 				= 11;//STRING。图片路径名称
	public static final byte ParamMaxCallDuration 		= 10;//INT。最大通话时长（秒）
	public static final byte ParamRoomId 				= 9;//INT。房间号
	public static final byte ParamAccountId 			= 8;//INT。账户ID
	public static final byte ParamRoleType 				= 7;//INT。角色类型，主播、渣男等 ，见CodeDefines.RoleType
	public static final byte ParamRspData 				= 6;//MAP：服务器回复的数据
	public static final byte ParamReqData 				= 5;//MAP：請求的數據
	public static final byte ParamMood 					= 4;//STRING。渣男心情
	public static final byte ParamComment 				= 3;//STRING。
	public static final byte ParamCount 				= 2;//INT。数目
	/**
	 * The sub-operation code sent under this key is a value from one of the Op blocks below; the
	 * block it comes from is chosen by the top-level group code.
	 */
	public static final byte ParamSubOpCode 			= 1;//INT。子操作码，与OpCode配合使用
	public static final byte ParamEmail 				= 32;//STRING。电子邮箱
	public static final byte ParamAppleReceipt 			= 33;//STRING， 苹果付费成功后返回的收据
	public static final byte ParamAnchorClass 			= 34;//INT。1:Popular等级，2:Newcomers等级
	public static final byte ParamUserClass 			= 35;//INT。
	public static final byte ParamRankType 				= 36;//INT。
	public static final byte ParamDistrictStatus 		= 37;//INT。
	public static final byte ParamWithdrawType 			= 38;//INT。
	public static final byte ParamVideoShowId 			= 41;//INT。视频秀ID
	public static final byte ParamLanguageCode 			= 42;//INT。语言的代码，见CodeDefines.LanguageCode
	/**
	 * This key is declared last but takes value 31, below the keys declared just before it. No
	 * other field key in this class uses 31.
	 */
	public static final byte ParamGiftId 				= 31;//礼物的类型

	/**
	 * This is the only result code that is not negative. Every other Ret constant is below zero,
	 * so a negative value always means a failure.
	 */
	public static final short RetSuccess 					= 0;
	
	/**
	 * The Ret constants are grouped by topic rather than by value. Across all of them no two share
	 * a value, and together they cover -1 to -70 except -57. A new code has to be checked against
	 * the whole list, not just its neighbours.
	 */
	public static final short RetAccountIdInvalid 			= -18;

	public static final short RetAnchorBusy 				= -3;//主播忙
	public static final short RetAnchorDontDisturb 			= -4;//主播免打扰
	public static final short RetAnchorNotCost 				= -38;//不产生花费
	public static final short RetAnchorLogout 				= -37;//主播登出了
	
	public static final short RetUserOffLine 				= -7;
	
	public static final short RetClientVersionError 		= -36;//客户端版本错
	
	public static final short RetAccountNameCantBeNull 		= -26;
	public static final short RetAccountNameExist           = -28;
	public static final short RetAccountNameNotExist 			= -31;//账户名不存在
	public static final short RetNicknameCantBeNull 		= -29;
	public static final short RetPasswordCantBeNull 		= -27;
	public static final short RetPasswordError 				= -32;//密码错
	public static final short RetEmailNotSupported 			= -60;//不允许注册Email
	public static final short RetLanguageNotSupported 		= -61;//不支持的语言
	
	public static final short RetDiamondNotEnough 			= -25;
	public static final short RetWithdrawPaypalAccountInvalid = -19;
	public static final short RetWithdrawTimeInvalid 		= -20;//提现时间不对
	public static final short RetWithdrawDiamondInvalid 	= -21;//钻石数目不对
	public static final short RetWithdrawUSDInvalid 		= -22;//提现USD金额不对
	public static final short RetWithdrawTypeError 			= -55;
	public static final short RetWithdrawUSDNotEnough 		= -23;//提现USD金额不足
	
	public static final short RetGenderInvalid 				= -30;
	public static final short RetAgeInvalid 				= -16;
	public static final short RetRoomIdInvalid 				= -5;
	public static final short RetNetworkError 				= -35;
	/**
	 * This is the highest failure code. The remaining codes go down to -70, the value of
	 * RetDeviceIdCantBeNull.
	 */
	public static final short RetUnknownError 				= -1;
	public static final short RetSameRoleCantSearch 		= -56;
	public static final short RetSameRoleTypeCantFollow 	= -51;
	public static final short RetFormatError 				= -54;
	public static final short RetUserHasNoTrueLove 			= -50;
	public static final short RetMaleCantApplyBeAnchor 		= -49;
	public static final short RetNotInBlackList 			= -10;
	public static final short RetAlreadyInBlacklist 		= -9;//渣男已在黑名单
	public static final short RetAlreadyMaxPhotoNum 		= -11;
	public static final short RetAlreadyApply 				= -13;
	public static final short RetAnchorCantApply 			= -12;//主播不能申请注册成为主播
	public static final short RetNoAnyAnchor 				= -8;
	public static final short RetNoAnyUser 					= -24;
	public static final short RetAnchorCantPay 				= -39;
	public static final short RetAnchorCantSendGift 	    = -65;
	
	public static final short RetObjInUrBlacklist 			= -46;
	public static final short RetInObjsBlacklist 			= -45;
	public static final short RetAvatarCantBeNull 			= -34;
	public static final short RetGiftIdInvalid 				= -33;
	public static final short RetPhotoNotExist 				= -14;
	public static final short RetNotFollowYet 				= -52;
	public static final short RetAlreadyFollow 				= -53;
	public static final short RetAlreadyBinded 				= -69;
	public static final short RetDeviceIsBanned 			= -44;
	public static final short RetRegionCodeInvalid 			= -43;
	public static final short RetFacebookIdIsBanned 		= -48;
	public static final short RetAccountIsBanned 			= -47;
	public static final short RetFacebookIdNull 			= -15;
	public static final short RetAnchorOffLine 				= -2;
	public static final short RetNotLogin 					= -6;
	public static final short RetAnchorIdInvalid 			= -17;
	public static final short RetReceiptCantBeNull 			= -40;//收据为空
	public static final short RetDeviceIdCantBeNull 		= -70;
	public static final short RetSignatureDataCantBeNull     = -58;
	public static final short RetSignatureCantBeNull        = -59;
	public static final short RetReceiptExist 				= -41;//收据已存在
	public static final short RetReceiptVerifyFail 			= -42;//收据验证失败
	public static final short RetUserCantUploadVideoShow 	= -62;//用户不能上传视频秀
	public static final short RetThumbCantBeNull 	        = -63;//图片为空
	public static final short RetVideoCantBeNull 	        = -64;//视频为空
	public static final short RetVideoIdInvalid 	        = -66;//视频ID不存在
	
	public static final short RetAlreadyLiked				= -67;//已经被赞
	public static final short RetNotLikedYet				= -68;//还没有赞

	
	/**
	 * These are the three top-level groups. Each later Op block is numbered from 1 again inside
	 * its own group, and OpCodeNames uses these values as indexes.
	 */
	public static final byte OpAccount 						= 1;
	public static final byte OpRoom 						= 2;
	public static final byte OpPush 						= 3;
	/**
	 * Index 0 holds an empty string so that each group code lands on its own label. For example,
	 * OpCodeNames[OpRoom] is OpCodeNames[2], which gives "Room". The trailing comma is allowed in
	 * a Java array initializer and does not add an element, so the length is 4.
	 */
	public static final String 	OpCodeNames[] = new String[]{"", "Account", "Room", "Push",};
	
	/**
	 * The Account block runs from 1 to 97 without gaps. Since these are bytes, only 30 more values
	 * fit before 127, and a literal above 127 does not compile without a cast.
	 */
	public static final byte OpAccountLoginWithFacebook 					= 1;
	public static final byte OpAccountLogout 								= 2;
	public static final byte OpAccountGetAnchorList 						= 3;
	public static final byte OpAccountEditProfile 							= 4;
	public static final byte OpAccountBlackList 							= 5;
	public static final byte OpAccountCancelBlackList 						= 6;
	public static final byte OpAccountApplyToBeAnchor 						= 7;
	public static final byte OpAccountUploadAvatar 							= 8;
	public static final byte OpAccountUploadCorver 							= 9;
	public static final byte OpAccountUploadPhoto 							= 10;
	public static final byte OpAccountDeleteCorver 							= 11;
	public static final byte OpAccountDeletePhoto 							= 12;
	public static final byte OpAccountReport 								= 13;
	public static final byte OpAccountGetCallRecord 						= 14;
	public static final byte OpAccountGetBlacklist 							= 15;
	public static final byte OpAccountReconnect 							= 16;
	public static final byte OpAccountSetOnlineStatus 						= 17;
	public static final byte OpAccountSetDistrict 							= 18;
	public static final byte OpAccountGetCostRecord 						= 19;
	public static final byte OpAccountGetUserInfo 							= 20;
	public static final byte OpAccountGetAnchorInfo 						= 21;
	public static final byte OpAccountApplyToWithdraw 						= 22;
	public static final byte OpAccountGetWithdrawRecord 					= 23;
	public static final byte OpAccountGetUserListNew 						= 24;
	public static final byte OpAccountAnchorOnline 							= 25;
	public static final byte OpAccountCheckUpdate 							= 26;
	public static final byte OpAccountKickOut 								= 27;
	public static final byte OpAccountGetAnchorListNew 						= 28;
	public static final byte OpAccountSetOneSignalUserId 					= 29;
	public static final byte OpAccountRegister 								= 30;
	public static final byte OpAccountLoginWithEmail 						= 31;
	public static final byte OpAccountCheckEmail 							= 32;
	public static final byte OpAccountSetMissedCallMarked 					= 33;
	public static final byte OpAccountPayWithIAP 							= 34;
	public static final byte OpAccountGetBeAnchorApply 						= 35;
	public static final byte OpAccountGetUserListActive 					= 36;
	public static final byte OpAccountGetUserListCostTop 					= 37;
	public static final byte OpAccountDrawInviteDiamond 					= 38;
	public static final byte OpAccountGetRichUserRankList 					= 39;
	public static final byte OpAccountGetCuteAnchorRankList 				= 40;
	public static final byte OpAccountGetTrueLoveRankList 					= 41;
	public static final byte OpAccountFollow 								= 42;
	public static final byte OpAccountCancelFollow 							= 43;
	public static final byte OpAccountGetFollowers 							= 44;
	public static final byte OpAccountGetFollowings 						= 45;
	public static final byte OpAccountSetDistrictStatus 					= 46;
	
	public static final byte OpAccountSearchUser 							= 47;
	public static final byte OpAccountSearchAnchor 							= 48;
	public static final byte OpAccountPayWithGoogle 						= 49;
	public static final byte OpAccountSetFreeCallUsed 						= 50;
	public static final byte OpAccountUploadVideoShow 						= 51;	
	public static final byte OpAccountDeleteVideoShow 						= 52;
	public static final byte OpAccountGetVideoShowList 						= 53;
	public static final byte OpAccountGetVideoShowListByAnchorId 			= 54;
	
	public static final byte OpAccountLikeVideoShow 						= 55;
	public static final byte OpAccountUserSendVideoShowGift 				= 56;
	public static final byte OpAccountAnchorReceiveVideoShowGift 			= 57;
	public static final byte OpAccountEditVideoShowDesc 					= 58;
	
	public static final byte OpAccountCancelLikeVideoShow 					= 59;
	public static final byte OpAccountUpdateVideoShowSize 					= 60;
	public static final byte OpAccountGetXRatedVideoShowList 				= 61;
	public static final byte OpAccountGetUserListRecommend 					= 62;
	public static final byte OpAccountGetAnchorListActive 					= 63;
	public static final byte OpAccountGetXratedVideoShowListByAnchorId 		= 64;
	
	public static final byte OpAccountTryPlay 								= 65;
	public static final byte OpAccountBindAccount 							= 66;
	public static final byte OpAccountGetAllVideoShowList 					= 67;
	public static final byte OpAccountGetAllVideoShowListByAnchorId 		= 68;
	public static final byte OpAccountUnlockVideoShow 						= 69;
	public static final byte OpAccountSetSkilledLanguageGroup 				= 70;
	
	public static final byte OpAccountGetNewUserListRecentlyRegister 		= 71;
	public static final byte OpAccountGetUserListRecentlyCalled 			= 72;
	public static final byte OpAccountGetAnchorList24Hot 					= 73;
	public static final byte OpAccountGetAnchorListRecommend 				= 74;
	public static final byte OpAccountGetAllFollowVideoShowList 			= 75;
	public static final byte OpAccountDeleteAccount 						= 76;
	public static final byte OpAccountLobbyClientDisconnect 				= 77;
	public static final byte OpAccountLobbyClientOnline 					= 78;
	
	public static final byte OpAccountLobbyClientKickedOut 					= 79;
	public static final byte OpAccountGetAnchorListCharm 					= 80;
	public static final byte OpAccountGetAnchorListAvailable 				= 81;
	public static final byte OpAccountRegistOneSignalVoipToken 				= 82;
	public static final byte OpAccountGetIntimateRanklist 					= 83;
	public static final byte OpAccountGetIntimateTrueLoveRanklist 			= 84;

	public static final byte OpAccountExchangeOfferReward 					= 85;
	public static final byte OpAccountAddVideoShowPlayCount 				= 86;
	public static final byte OpAccountGetPopularVideoShowList 				= 87;
	public static final byte OpAccountAddAnchorAutoMsg 						= 88;
	public static final byte OpAccountEditAnchorAutoMsg 					= 89;
	public static final byte OpAccountDeleteAnchorAutoMsg 					= 90;
	public static final byte OpAccountGetAnchorAutoMsgList 					= 91;
	public static final byte OpAccountReplyAnchorAutoMsg 					= 92;
	public static final byte OpAccountGetHuntingRankList 					= 93;
	public static final byte OpAccountSetIDFA 								= 94;
	public static final byte OpAccountGetTodayHuntingRanklist 				= 95;
	public static final byte OpAccountGetYesterdayHuntingRanklist			= 96;
	public static final byte OpAccountSetUserSourceInfo						= 97;

	/**
	 * This array has 98 entries, so each Account code from 1 to 97 reads its own label. For
	 * example, OpAccountNames[OpAccountFollow] is index 42, which gives "Follow". Two labels
	 * differ from their constant names: index 1 reads "Login" and index 24 reads "GetUserList". A
	 * new code 98 needs a label appended at the end; without it, looking up that code throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String 	OpAccountNames[] =  new String[]{"", "Login", "Logout", "GetAnchorList", "EditProfile", "BlackList",
		"CancelBlackList", "ApplyToBeAnchor", "UploadAvatar", "UploadCorver", "UploadPhoto", "DeleteCorver",
		"DeletePhoto", "Report", "GetCallRecord", "GetBlacklist", "Reconnect", "SetOnlineStatus", "SetDistrict",
		"GetCostRecord", "GetUserInfo", "GetAnchorInfo", "ApplyToWithdraw", "GetWithdrawRecord", "GetUserList",
		"AnchorOnline", "CheckUpdate", "KickOut", "GetAnchorListNew", "SetOneSignalUserId", "Register",
		"LoginWithEmail", "CheckEmail", "SetMissedCallMarked", "PayWithIAP", "GetBeAnchorApply",
		"GetUserListActive", "GetUserListCostTop", "DrawInviteDiamond", "GetRichUserRankList",
		"GetCuteAnchorRankList", "GetTrueLoveRankList", "Follow", "CancelFollow", "GetFollowers", "GetFollowings",
		"SetDistrictStatus", "SearchUser", "SearchAnchor", "PayWithGoogle", "SetFreeCallUsed", "UploadVideoShow",
		"DeleteVideoShow", "GetVideoShowList", "GetVideoShowListByAnchorId", "LikeVideoShow",
		"UserSendVideoShowGift", "AnchorReceiveVideoShowGift", "EditVideoShowDesc", "CancelLikeVideoShow",
		"UpdateVideoShowSize", "GetXRatedVideoShowList", "GetUserListRecommend", "GetAnchorListActive",
		"GetXratedVideoShowListByAnchorId", "TryPlay", "BindAccount", "GetAllVideoShowList",
		"GetAllVideoShowListByAnchorId", "UnlockVideoShow", "SetSkilledLanguageGroup",
		"GetNewUserListRecentlyRegister", "GetUserListRecentlyCalled", "GetAnchorList24Hot",
		"GetAnchorListRecommend", "GetAllFollowVideoShowList", "DeleteAccount", "LobbyClientDisconnect",
		"LobbyClientOnline", "LobbyClientKickedOut", "GetAnchorListCharm", "GetAnchorListAvailable",
		"RegistOneSignalVoipToken", "GetIntimateRanklist", "GetIntimateTrueLoveRanklist", "ExchangeOfferReward",
		"AddVideoShowPlayCount", "GetPopularVideoShowList", "AddAnchorAutoMsg", "EditAnchorAutoMsg",
		"DeleteAnchorAutoMsg", "GetAnchorAutoMsgList", "ReplyAnchorAutoMsg", "GetHuntingRankList", "SetIDFA",
		"GetTodayHuntingRanklist", "GetYesterdayHuntingRanklist", "SetUserSourceInfo"};
	
	/**
	 * The Room block uses 1 to 18 and then 21 to 30, leaving 19 and 20 free. Many of its codes
	 * come in pairs, an action and the other side's receive of it, such as UserCalling (1) and
	 * AnchorReceiveUserCalling (2).
	 */
	public static final byte OpRoomUserCalling 								= 1;
	public static final byte OpRoomAnchorReceiveUserCalling 				= 2;
	public static final byte OpRoomUserStopCalling 							= 3;
	public static final byte OpRoomAnchorReceiveUserSotpCalling 			= 4;
	public static final byte OpRoomAnchorRefuseAnswer 						= 5;
	public static final byte OpRoomUserReceiveAnchorRefuseAnswer 			= 6;
	public static final byte OpRoomAnchorEnter 								= 7;
	public static final byte OpRoomUserReceiveAnchorEnter 					= 8;
	public static final byte OpRoomHangup 									= 9;
	public static final byte OpRoomTimeUp 									= 10;
	public static final byte OpRoomComment 									= 11;
	public static final byte OpRoomUserSendGift 							= 12;
	public static final byte OpRoomAnchorReceiveUserSendGift 				= 13;
	public static final byte OpRoomCallBilling 								= 14;
	public static final byte OpRoomRemindToRecharge 						= 15;
	public static final byte OpRoomAddChatConsume 							= 16;	
	public static final byte OpRoomAddCommentUpTag 							= 17;
	/**
	 * This constant holds room code 18, the down-tag counterpart of OpRoomAddCommentUpTag (17).
	 * Its label in OpRoomNames is "AddCommentDownTag", and the name is used as it stands.
	 */
	public static final byte RoRoomAddCommentDownTag 						= 18;
	public static final byte OpRoomAnchorCalling 							= 21;
	public static final byte OpRoomUserReceiveAnchorCalling 				= 22;
	public static final byte OpRoomAnchorStopCalling 						= 23;
	public static final byte OpRoomUserReceiveAnchorStopCalling 			= 24;
	public static final byte OpRoomUserRefuseAnswer 						= 25;
	public static final byte OpRoomAnchorReceiveUserRefuseAnswer 			= 26;
	public static final byte OpRoomUserEnter 								= 27;
	public static final byte OpRoomAnchorReceiveUserEnter 					= 28;
	public static final byte OpRoomRemindToRechargeInAnchorCall 			= 29;
	public static final byte OpRoomConfirmEnteredRoom 						= 30;

	/**
	 * The length is 31, covering codes 0 to 30. The two empty strings at indexes 19 and 20 keep
	 * the later labels on their codes, so OpRoomNames[OpRoomAnchorCalling] is index 21, which
	 * gives "AnchorCalling". Removing those empty strings would move every later label down one or
	 * two places.
	 */
	public static final String 	OpRoomNames[] =  new String[]{"", "UserCalling", "AnchorReceiveUserCalling", "UserStopCalling", "AnchorReceiveUserSotpCalling", "AnchorRefuseAnswer", 
		"UserReceiveAnchorRefuseAnswer", "AnchorEnter", "UserReceiveAnchorEnter", "Hangup", "TimeUp", "Comment", "UserSendGift", "AnchorReceiveUserSendGift",
		"CallBilling", "RemindToRecharge", "AddChatConsume", "AddCommentUpTag", "AddCommentDownTag","", "" , "AnchorCalling", "UserReceiveAnchorCalling", "AnchorStopCalling", 
		"UserReceiveAnchorStopCalling", "UserRefuseAnswer", "AnchorReceiveUserRefuseAnswer", "UserEnter", "AnchorReceiveUserEnter", "RemindToRechargeInAnchorCall", "ConfirmEnteredRoom"};

	/**
	 * The Push block runs from 1 to 5 without gaps, and each code has a matching label in
	 * OpPushNames.
	 */
	public static final byte OpPushAddDiamond 				= 1;//充值后给补发推送
	public static final byte OpPushPassUserToAnchor 		= 2;//审核通过后推送
	public static final byte OpPushReceiveMissedCall 		= 3;//接到进线后给推送
	public static final byte OpPushAnchorOnline 			= 4;//主播上线后给推送
	public static final byte OpPushWithdrawSucceed 			= 5;
	
	/**
	 * With six entries, codes 1 to 5 map directly to their labels; for example, index 5 gives
	 * "WithdrawSucceed". Index 0 is an empty string, as it is in the other name arrays.
	 */
	public static final String 	OpPushNames[] =  new String[]{"", "AddDiamond", "PassUserToAnchor", "ReceiveMissedCall", "AnchorOnline", "WithdrawSucceed"};
}
