/*
 * Maps layout identifiers to binding classes and maps tag strings and BR field values back to
 * names, as a subclass of the data binding library's DataBinderMapper. getDataBinder turns an
 * R.layout value into a local number from 1 to 120 through a table that a static block fills once.
 * It then switches on that number, checks the view's tag against the exact string expected for
 * that layout, and constructs the matching binding class from the given component and view.
 * getLayoutId goes the other way, turning a tag string back into its R.layout value, so both
 * methods rely on the same 120 tag strings. convertBrIdToString reads a separate table keyed by BR
 * values, and two nested holder classes keep their tables unbuilt until the first call that reads
 * them.
 */
package com.torsanix.mainLib;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.databinding.ActivityAvatarUploadBindingImpl;
import com.torsanix.mainLib.databinding.ActivityDiscountBindingImpl;
import com.torsanix.mainLib.databinding.ActivityFollowMangerBindingImpl;
import com.torsanix.mainLib.databinding.ActivityHomeBindingImpl;
import com.torsanix.mainLib.databinding.ActivityLanguageChooseBindingImpl;
import com.torsanix.mainLib.databinding.ActivityLoginBindingImpl;
import com.torsanix.mainLib.databinding.ActivityLoginRegisterBindingImpl;
import com.torsanix.mainLib.databinding.ActivityOtherSelfBindingImpl;
import com.torsanix.mainLib.databinding.ActivityPrivateVideoBindingImpl;
import com.torsanix.mainLib.databinding.ActivityRegisterBindingImpl;
import com.torsanix.mainLib.databinding.ActivitySearchBindingImpl;
import com.torsanix.mainLib.databinding.ActivitySettingBindingImpl;
import com.torsanix.mainLib.databinding.ActivitySplashBindingImpl;
import com.torsanix.mainLib.databinding.ActivitySvipupgradeBindingImpl;
import com.torsanix.mainLib.databinding.ActivityTobeHostBindingImpl;
import com.torsanix.mainLib.databinding.ActivityTobeHostEmailSuccessBindingImpl;
import com.torsanix.mainLib.databinding.ActivityVideoBindingImpl;
import com.torsanix.mainLib.databinding.ActivityWebPayBindingImpl;
import com.torsanix.mainLib.databinding.AutoMatchingActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.AutoVideoTalkActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.BelivehostActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.BelivehostUploademailActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.BelivehostuploadcompleteActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.ConfirmwithdrawActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.ConsumeActivityHistoryLayoutBindingImpl;
import com.torsanix.mainLib.databinding.ConsumeHistoryRecyclerviewItem1BindingImpl;
import com.torsanix.mainLib.databinding.ConsumeHistoryRecyclerviewItem2BindingImpl;
import com.torsanix.mainLib.databinding.CreditCardWebviewLayoutBindingImpl;
import com.torsanix.mainLib.databinding.EditActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.EditcoverActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.EditprofileActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.FeaturedGirlRecyclerviewItemBindingImpl;
import com.torsanix.mainLib.databinding.FeaturedgirlActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.FeaturedgirlDetailsActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.FollowActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.FolloweRecyclerviewItemLayoutBindingImpl;
import com.torsanix.mainLib.databinding.FollowerFragmentLayoutBindingImpl;
import com.torsanix.mainLib.databinding.FollowingFragmentLayoutBindingImpl;
import com.torsanix.mainLib.databinding.FragmentAnchorOfflineDialogBindingImpl;
import com.torsanix.mainLib.databinding.FragmentAnchorVideoShowBindingImpl;
import com.torsanix.mainLib.databinding.FragmentBeAnchorDialogBindingImpl;
import com.torsanix.mainLib.databinding.FragmentBeAnchorLoginDialogBindingImpl;
import com.torsanix.mainLib.databinding.FragmentCallsBindingImpl;
import com.torsanix.mainLib.databinding.FragmentFinalDiscountBindingImpl;
import com.torsanix.mainLib.databinding.FragmentHomeBindingImpl;
import com.torsanix.mainLib.databinding.FragmentMessageBindingImpl;
import com.torsanix.mainLib.databinding.FragmentMessagesBindingImpl;
import com.torsanix.mainLib.databinding.FragmentMyFollowerBindingImpl;
import com.torsanix.mainLib.databinding.FragmentPersonalBindingImpl;
import com.torsanix.mainLib.databinding.FragmentPopularBindingImpl;
import com.torsanix.mainLib.databinding.FragmentProfileBindingImpl;
import com.torsanix.mainLib.databinding.FragmentRankingBindingImpl;
import com.torsanix.mainLib.databinding.FragmentRegisterFirstStepBindingImpl;
import com.torsanix.mainLib.databinding.FragmentRegisterLanguageStepBindingImpl;
import com.torsanix.mainLib.databinding.FragmentRegisterSecondStepBindingImpl;
import com.torsanix.mainLib.databinding.FragmentRegisterThirdStepBindingImpl;
import com.torsanix.mainLib.databinding.FragmentSvipupgradeDialogBindingImpl;
import com.torsanix.mainLib.databinding.FragmentUpgradeSvipdialogBindingImpl;
import com.torsanix.mainLib.databinding.FragmentVideoListBindingImpl;
import com.torsanix.mainLib.databinding.FragmentVideoPriceBindingImpl;
import com.torsanix.mainLib.databinding.FragmentVideoShowBindingImpl;
import com.torsanix.mainLib.databinding.FragmentVideoShowPlayBindingImpl;
import com.torsanix.mainLib.databinding.HomepageActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.HomepageHostDiscoverfragmentLayoutBindingImpl;
import com.torsanix.mainLib.databinding.HomepageHostPersonalfragmentLayoutBindingImpl;
import com.torsanix.mainLib.databinding.HomepageRankingFgmtLayoutBindingImpl;
import com.torsanix.mainLib.databinding.HomepageUserFgmtLayoutBindingImpl;
import com.torsanix.mainLib.databinding.HostDiscoverItemFragmentLayoutBindingImpl;
import com.torsanix.mainLib.databinding.HostDiscoverRecyclerviewItem1BindingImpl;
import com.torsanix.mainLib.databinding.HostDiscoverRecyclerviewItem2BindingImpl;
import com.torsanix.mainLib.databinding.InstantMsgActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.InstantMsgSelfTalkItemLayoutBindingImpl;
import com.torsanix.mainLib.databinding.InstantMsgSpeakToWhoTalkItemLayoutBindingImpl;
import com.torsanix.mainLib.databinding.InstantMsgTalkInputLayoutBindingImpl;
import com.torsanix.mainLib.databinding.ItemAlbumListBindingImpl;
import com.torsanix.mainLib.databinding.ItemAnchorVideoListBindingImpl;
import com.torsanix.mainLib.databinding.ItemBannerBindingImpl;
import com.torsanix.mainLib.databinding.ItemFollowListBindingImpl;
import com.torsanix.mainLib.databinding.ItemNewmessagezwBindingImpl;
import com.torsanix.mainLib.databinding.ItemPaymentTermsBindingImpl;
import com.torsanix.mainLib.databinding.ItemRechargeProductListBindingImpl;
import com.torsanix.mainLib.databinding.ItemSearchResultBindingImpl;
import com.torsanix.mainLib.databinding.ItemVideoShowListBindingImpl;
import com.torsanix.mainLib.databinding.LayoutAnchorItemBindingImpl;
import com.torsanix.mainLib.databinding.LayoutConversationItemBindingImpl;
import com.torsanix.mainLib.databinding.LayoutLanguageItemBindingImpl;
import com.torsanix.mainLib.databinding.LayoutListBannerBindingImpl;
import com.torsanix.mainLib.databinding.LayoutMessageCallsItemBindingImpl;
import com.torsanix.mainLib.databinding.LayoutRankingHeaderBindingImpl;
import com.torsanix.mainLib.databinding.LayoutRankingItemBindingImpl;
import com.torsanix.mainLib.databinding.LayoutRecommendItemBindingImpl;
import com.torsanix.mainLib.databinding.LayoutVideoFunctionBindingImpl;
import com.torsanix.mainLib.databinding.LayoutVideoShowItemBindingImpl;
import com.torsanix.mainLib.databinding.MessageMessagesRecordholderItemLayoutBindingImpl;
import com.torsanix.mainLib.databinding.MyBigfansActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.NormalUserPersonalDetailsActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.PaypalActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.PaypalWebviewLayoutBindingImpl;
import com.torsanix.mainLib.databinding.PersonalDetailsActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBindingImpl;
import com.torsanix.mainLib.databinding.RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBindingImpl;
import com.torsanix.mainLib.databinding.RankingFavoriteFragmentLayoutBindingImpl;
import com.torsanix.mainLib.databinding.RankingRichFragmentAfterThreeRecyclerviewItemLayoutBindingImpl;
import com.torsanix.mainLib.databinding.RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBindingImpl;
import com.torsanix.mainLib.databinding.RankingRichFragmentLayoutBindingImpl;
import com.torsanix.mainLib.databinding.RechargeFragmentLayoutBindingImpl;
import com.torsanix.mainLib.databinding.RechargeactivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.ShareactivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.UserNewFragmentLayoutBindingImpl;
import com.torsanix.mainLib.databinding.UserNewRecyclerviewItemLayoutBindingImpl;
import com.torsanix.mainLib.databinding.UserPopularFragmentLayoutBindingImpl;
import com.torsanix.mainLib.databinding.UserPopularRecyclerviewItemsLayoutBindingImpl;
import com.torsanix.mainLib.databinding.VideoTalkGiftLayoutBindingImpl;
import com.torsanix.mainLib.databinding.VideotalkActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.VideotalkRechargeLayoutBindingImpl;
import com.torsanix.mainLib.databinding.WithdrawActivtityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.WithdrawApplySuccessActivityBindingImpl;
import com.torsanix.mainLib.databinding.WithdrawRecordActivityLayoutBindingImpl;
import com.torsanix.mainLib.databinding.WithdrawRecordRecylcerviewItem1LayoutBindingImpl;
import com.torsanix.mainLib.databinding.WithdrawRecordRecylcerviewItem2LayoutBindingImpl;

import java.util.HashMap;

/**
 * Answers the four DataBinderMapper questions for this module: the binding for one root view, the
 * binding for an array of root views, the layout for a tag, and the name for a BR value. It
 * declares no instance fields. All of its tables are static, are filled only in static
 * initializers, and are only read by the overriding methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 120 LAYOUT_ constants are local numbers, not R.layout values. Together they take each
   * value from 1 to 120 exactly once, so none is 0, and getDataBinder can treat a lookup result of
   * 0 as meaning the layout is not handled here. They are declared in name order, while the static
   * block and the switch list them in ascending value order; 64 therefore puts
   * activity_avatar_upload in 64th place in both lists.
   */
  private static final int LAYOUT_ACTIVITYAVATARUPLOAD = 64;

  /**
   * Besides its declaration, each constant is used exactly twice: once in the static block against
   * its R.layout value and once as a case label. Changing a value needs no other edit as long as
   * the value stays unique and above zero.
   */
  private static final int LAYOUT_ACTIVITYDISCOUNT = 74;

  /**
   * A duplicate value would not compile, because two case labels in the switch would then be
   * equal. A value of 0 would compile, but that layout could never be bound: 0 is what
   * SparseIntArray.get returns for a missing key, and getDataBinder skips any result that is not
   * above zero.
   */
  private static final int LAYOUT_ACTIVITYFOLLOWMANGER = 21;

  private static final int LAYOUT_ACTIVITYHOME = 36;

  private static final int LAYOUT_ACTIVITYLANGUAGECHOOSE = 111;

  /**
   * 44 and 45 sit next to each other, and so do their puts and cases. The tag
   * "layout/activity_login_0" is still rejected by the activity_login_register case, and the
   * reverse also holds, because equals compares the whole string, not a prefix.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 44;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 45;

  private static final int LAYOUT_ACTIVITYOTHERSELF = 12;

  private static final int LAYOUT_ACTIVITYPRIVATEVIDEO = 23;

  private static final int LAYOUT_ACTIVITYREGISTER = 34;

  private static final int LAYOUT_ACTIVITYSEARCH = 115;

  private static final int LAYOUT_ACTIVITYSETTING = 89;

  private static final int LAYOUT_ACTIVITYSPLASH = 82;

  private static final int LAYOUT_ACTIVITYSVIPUPGRADE = 67;

  private static final int LAYOUT_ACTIVITYTOBEHOST = 24;

  /**
   * This constant (95) and LAYOUT_ACTIVITYTOBEHOST (24) are far apart although their layouts share
   * a name prefix. Nothing in the class depends on related layouts having nearby numbers; only
   * uniqueness and a value above zero matter.
   */
  private static final int LAYOUT_ACTIVITYTOBEHOSTEMAILSUCCESS = 95;

  private static final int LAYOUT_ACTIVITYVIDEO = 73;

  private static final int LAYOUT_ACTIVITYWEBPAY = 7;

  private static final int LAYOUT_AUTOMATCHINGACTIVITYLAYOUT = 94;

  private static final int LAYOUT_AUTOVIDEOTALKACTIVITYLAYOUT = 68;

  private static final int LAYOUT_BELIVEHOSTACTIVITYLAYOUT = 14;

  /**
   * The constant names hide a spelling difference between their resources:
   * belivehostuploadcomplete_activity_layout has no underscore after belivehost, while
   * belivehost_uploademail_activity_layout (62) does. The tag literals follow the resource
   * spelling, not the constant name.
   */
  private static final int LAYOUT_BELIVEHOSTUPLOADCOMPLETEACTIVITYLAYOUT = 15;

  private static final int LAYOUT_BELIVEHOSTUPLOADEMAILACTIVITYLAYOUT = 62;

  private static final int LAYOUT_CONFIRMWITHDRAWACTIVITYLAYOUT = 60;

  /**
   * The name drops the double underscore of its resource consume_activity_history__layout. A text
   * search for the resource name therefore finds the put, the case literal and the
   * InnerLayoutIdLookup key, but not this constant.
   */
  private static final int LAYOUT_CONSUMEACTIVITYHISTORYLAYOUT = 83;

  /**
   * Item 1 (39) and item 2 (8) of consume history are separate layouts with separate numbers, tags
   * and binding classes. A view inflated from one is rejected by the other's case, so the two
   * cannot be swapped at bind time.
   */
  private static final int LAYOUT_CONSUMEHISTORYRECYCLERVIEWITEM1 = 39;

  private static final int LAYOUT_CONSUMEHISTORYRECYCLERVIEWITEM2 = 8;

  private static final int LAYOUT_CREDITCARDWEBVIEWLAYOUT = 28;

  private static final int LAYOUT_EDITACTIVITYLAYOUT = 37;

  private static final int LAYOUT_EDITCOVERACTIVITYLAYOUT = 90;

  private static final int LAYOUT_EDITPROFILEACTIVITYLAYOUT = 93;

  /**
   * 54 and 55 have tags "layout/featuredgirl_activity_layout_0" and
   * "layout/featuredgirl_details_activity_layout_0". The recyclerview item at 118 is spelled
   * featured_girl with an underscore, so its tag does not start with the same "featuredgirl" text.
   */
  private static final int LAYOUT_FEATUREDGIRLACTIVITYLAYOUT = 54;

  private static final int LAYOUT_FEATUREDGIRLDETAILSACTIVITYLAYOUT = 55;

  private static final int LAYOUT_FEATUREDGIRLRECYCLERVIEWITEM = 118;

  private static final int LAYOUT_FOLLOWACTIVITYLAYOUT = 41;

  /**
   * The name mirrors the resource followe_recyclerview_item_layout letter for letter. It is a
   * different entry from LAYOUT_FOLLOWERFRAGMENTLAYOUT (91), whose tag is
   * "layout/follower_fragment_layout_0", and from LAYOUT_FOLLOWINGFRAGMENTLAYOUT (46).
   */
  private static final int LAYOUT_FOLLOWERECYCLERVIEWITEMLAYOUT = 85;

  private static final int LAYOUT_FOLLOWERFRAGMENTLAYOUT = 91;

  private static final int LAYOUT_FOLLOWINGFRAGMENTLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTANCHOROFFLINEDIALOG = 71;

  private static final int LAYOUT_FRAGMENTANCHORVIDEOSHOW = 52;

  private static final int LAYOUT_FRAGMENTBEANCHORDIALOG = 63;

  private static final int LAYOUT_FRAGMENTBEANCHORLOGINDIALOG = 76;

  private static final int LAYOUT_FRAGMENTCALLS = 105;

  private static final int LAYOUT_FRAGMENTFINALDISCOUNT = 27;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  /**
   * fragment_message (103) and fragment_messages (42) differ by one letter. Their tags
   * "layout/fragment_message_0" and "layout/fragment_messages_0" are not equal, so passing one
   * layout's view under the other's id throws IllegalArgumentException instead of binding.
   */
  private static final int LAYOUT_FRAGMENTMESSAGE = 103;

  private static final int LAYOUT_FRAGMENTMESSAGES = 42;

  private static final int LAYOUT_FRAGMENTMYFOLLOWER = 106;

  private static final int LAYOUT_FRAGMENTPERSONAL = 51;

  private static final int LAYOUT_FRAGMENTPOPULAR = 2;

  private static final int LAYOUT_FRAGMENTPROFILE = 107;

  private static final int LAYOUT_FRAGMENTRANKING = 58;

  private static final int LAYOUT_FRAGMENTREGISTERFIRSTSTEP = 84;

  private static final int LAYOUT_FRAGMENTREGISTERLANGUAGESTEP = 19;

  private static final int LAYOUT_FRAGMENTREGISTERSECONDSTEP = 65;

  private static final int LAYOUT_FRAGMENTREGISTERTHIRDSTEP = 49;

  private static final int LAYOUT_FRAGMENTSVIPUPGRADEDIALOG = 108;

  private static final int LAYOUT_FRAGMENTUPGRADESVIPDIALOG = 17;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 29;

  private static final int LAYOUT_FRAGMENTVIDEOPRICE = 53;

  private static final int LAYOUT_FRAGMENTVIDEOSHOW = 78;

  private static final int LAYOUT_FRAGMENTVIDEOSHOWPLAY = 80;

  private static final int LAYOUT_HOMEPAGEACTIVITYLAYOUT = 59;

  private static final int LAYOUT_HOMEPAGEHOSTDISCOVERFRAGMENTLAYOUT = 70;

  private static final int LAYOUT_HOMEPAGEHOSTPERSONALFRAGMENTLAYOUT = 48;

  private static final int LAYOUT_HOMEPAGERANKINGFGMTLAYOUT = 11;

  private static final int LAYOUT_HOMEPAGEUSERFGMTLAYOUT = 112;

  private static final int LAYOUT_HOSTDISCOVERITEMFRAGMENTLAYOUT = 87;

  /**
   * Host discover item 1 is 116 and item 2 is 30. As with the other numbered item pairs, each
   * number has its own case and tag, so the order of the item suffixes says nothing about the
   * order of the local numbers.
   */
  private static final int LAYOUT_HOSTDISCOVERRECYCLERVIEWITEM1 = 116;

  private static final int LAYOUT_HOSTDISCOVERRECYCLERVIEWITEM2 = 30;

  private static final int LAYOUT_INSTANTMSGACTIVITYLAYOUT = 110;

  private static final int LAYOUT_INSTANTMSGSELFTALKITEMLAYOUT = 10;

  private static final int LAYOUT_INSTANTMSGSPEAKTOWHOTALKITEMLAYOUT = 92;

  private static final int LAYOUT_INSTANTMSGTALKINPUTLAYOUT = 81;

  private static final int LAYOUT_ITEMALBUMLIST = 86;

  private static final int LAYOUT_ITEMANCHORVIDEOLIST = 113;

  private static final int LAYOUT_ITEMBANNER = 43;

  private static final int LAYOUT_ITEMFOLLOWLIST = 97;

  private static final int LAYOUT_ITEMNEWMESSAGEZW = 35;

  /**
   * This is the smallest local number. Its put comes first in the static block and its case comes
   * first in the switch, and both lists run through all 120 layouts in ascending local order.
   */
  private static final int LAYOUT_ITEMPAYMENTTERMS = 1;

  private static final int LAYOUT_ITEMRECHARGEPRODUCTLIST = 40;

  private static final int LAYOUT_ITEMSEARCHRESULT = 57;

  private static final int LAYOUT_ITEMVIDEOSHOWLIST = 66;

  private static final int LAYOUT_LAYOUTANCHORITEM = 99;

  private static final int LAYOUT_LAYOUTCONVERSATIONITEM = 101;

  private static final int LAYOUT_LAYOUTLANGUAGEITEM = 61;

  private static final int LAYOUT_LAYOUTLISTBANNER = 16;

  private static final int LAYOUT_LAYOUTMESSAGECALLSITEM = 38;

  private static final int LAYOUT_LAYOUTRANKINGHEADER = 47;

  private static final int LAYOUT_LAYOUTRANKINGITEM = 9;

  private static final int LAYOUT_LAYOUTRECOMMENDITEM = 32;

  private static final int LAYOUT_LAYOUTVIDEOFUNCTION = 13;

  private static final int LAYOUT_LAYOUTVIDEOSHOWITEM = 22;

  private static final int LAYOUT_MESSAGEMESSAGESRECORDHOLDERITEMLAYOUT = 119;

  /**
   * This is the largest local number, equal to the initial capacity of 120 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup. A 121st layout would take 121, and both
   * tables would then hold one more entry than their initial capacity.
   */
  private static final int LAYOUT_MYBIGFANSACTIVITYLAYOUT = 120;

  private static final int LAYOUT_NORMALUSERPERSONALDETAILSACTIVITYLAYOUT = 100;

  private static final int LAYOUT_PAYPALACTIVITYLAYOUT = 33;

  private static final int LAYOUT_PAYPALWEBVIEWLAYOUT = 104;

  private static final int LAYOUT_PERSONALDETAILSACTIVITYLAYOUT = 72;

  /**
   * Four ranking item layouts use 5 and 31 for the favorite variants and 6 and 75 for the rich
   * variants. The tag strings differ only in "favorite" versus "rich" and "after" versus "before",
   * and equals tells them apart character by character.
   */
  private static final int LAYOUT_RANKINGFAVORITEFRAGMENTAFTERTHREERECYCLERVIEWITEMLAYOUT = 5;

  private static final int LAYOUT_RANKINGFAVORITEFRAGMENTBEFORETHREERECYCLERVIEWITEMLAYOUT = 31;

  private static final int LAYOUT_RANKINGFAVORITEFRAGMENTLAYOUT = 79;

  private static final int LAYOUT_RANKINGRICHFRAGMENTAFTERTHREERECYCLERVIEWITEMLAYOUT = 6;

  private static final int LAYOUT_RANKINGRICHFRAGMENTBEFORETHREERECYCLERVIEWITEMLAYOUT = 75;

  /**
   * The rich ranking fragment (96) and the favorite ranking fragment (79) are separate from their
   * item layouts and from LAYOUT_FRAGMENTRANKING (58) and LAYOUT_HOMEPAGERANKINGFGMTLAYOUT (11),
   * each with its own tag check.
   */
  private static final int LAYOUT_RANKINGRICHFRAGMENTLAYOUT = 96;

  private static final int LAYOUT_RECHARGEACTIVITYLAYOUT = 109;

  private static final int LAYOUT_RECHARGEFRAGMENTLAYOUT = 88;

  private static final int LAYOUT_SHAREACTIVITYLAYOUT = 3;

  private static final int LAYOUT_USERNEWFRAGMENTLAYOUT = 50;

  private static final int LAYOUT_USERNEWRECYCLERVIEWITEMLAYOUT = 25;

  private static final int LAYOUT_USERPOPULARFRAGMENTLAYOUT = 77;

  private static final int LAYOUT_USERPOPULARRECYCLERVIEWITEMSLAYOUT = 56;

  private static final int LAYOUT_VIDEOTALKACTIVITYLAYOUT = 98;

  private static final int LAYOUT_VIDEOTALKGIFTLAYOUT = 69;

  private static final int LAYOUT_VIDEOTALKRECHARGELAYOUT = 4;

  private static final int LAYOUT_WITHDRAWACTIVTITYLAYOUT = 117;

  private static final int LAYOUT_WITHDRAWAPPLYSUCCESSACTIVITY = 20;

  private static final int LAYOUT_WITHDRAWRECORDACTIVITYLAYOUT = 102;

  /**
   * Withdraw record item 1 is 18 and item 2 is 114. Their cases accept only their own tag, so a
   * recycled view of one kind cannot be given to the other kind's binding class.
   */
  private static final int LAYOUT_WITHDRAWRECORDRECYLCERVIEWITEM1LAYOUT = 18;

  private static final int LAYOUT_WITHDRAWRECORDRECYLCERVIEWITEM2LAYOUT = 114;

  /**
   * Keys are R.layout values and values are local numbers from 1 to 120. The code never assumes
   * the keys are small or contiguous, and the small values are what the switch labels use. An
   * unknown key reads back as 0, which getDataBinder treats as not handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call can read it. Entries are written in ascending local order; this first one maps
    // R.layout.item_payment_terms to 1, the next maps R.layout.fragment_popular to 2, and so on up
    // to 120.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_terms, LAYOUT_ITEMPAYMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular, LAYOUT_FRAGMENTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shareactivity_layout, LAYOUT_SHAREACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videotalk_recharge_layout, LAYOUT_VIDEOTALKRECHARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout, LAYOUT_RANKINGFAVORITEFRAGMENTAFTERTHREERECYCLERVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout, LAYOUT_RANKINGRICHFRAGMENTAFTERTHREERECYCLERVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_pay, LAYOUT_ACTIVITYWEBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consume_history_recyclerview_item2, LAYOUT_CONSUMEHISTORYRECYCLERVIEWITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ranking_item, LAYOUT_LAYOUTRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_msg_self_talk_item_layout, LAYOUT_INSTANTMSGSELFTALKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_ranking_fgmt_layout, LAYOUT_HOMEPAGERANKINGFGMTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_self, LAYOUT_ACTIVITYOTHERSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_function, LAYOUT_LAYOUTVIDEOFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belivehost_activity_layout, LAYOUT_BELIVEHOSTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belivehostuploadcomplete_activity_layout, LAYOUT_BELIVEHOSTUPLOADCOMPLETEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_banner, LAYOUT_LAYOUTLISTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_svipdialog, LAYOUT_FRAGMENTUPGRADESVIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_record_recylcerview_item1_layout, LAYOUT_WITHDRAWRECORDRECYLCERVIEWITEM1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_language_step, LAYOUT_FRAGMENTREGISTERLANGUAGESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_apply_success_activity, LAYOUT_WITHDRAWAPPLYSUCCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_manger, LAYOUT_ACTIVITYFOLLOWMANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_show_item, LAYOUT_LAYOUTVIDEOSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_video, LAYOUT_ACTIVITYPRIVATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tobe_host, LAYOUT_ACTIVITYTOBEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_new_recyclerview_item_layout, LAYOUT_USERNEWRECYCLERVIEWITEMLAYOUT);
    // If two puts used the same R.layout key, the later one would silently replace the earlier and
    // leave the earlier layout's case unreachable. Each put in this block names a different layout
    // constant, so no entry replaces another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_final_discount, LAYOUT_FRAGMENTFINALDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_webview_layout, LAYOUT_CREDITCARDWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_discover_recyclerview_item2, LAYOUT_HOSTDISCOVERRECYCLERVIEWITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout, LAYOUT_RANKINGFAVORITEFRAGMENTBEFORETHREERECYCLERVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_item, LAYOUT_LAYOUTRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paypal_activity_layout, LAYOUT_PAYPALACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newmessagezw, LAYOUT_ITEMNEWMESSAGEZW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_layout, LAYOUT_EDITACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_calls_item, LAYOUT_LAYOUTMESSAGECALLSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consume_history_recyclerview_item1, LAYOUT_CONSUMEHISTORYRECYCLERVIEWITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_product_list, LAYOUT_ITEMRECHARGEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_activity_layout, LAYOUT_FOLLOWACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.following_fragment_layout, LAYOUT_FOLLOWINGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ranking_header, LAYOUT_LAYOUTRANKINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_host_personalfragment_layout, LAYOUT_HOMEPAGEHOSTPERSONALFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_third_step, LAYOUT_FRAGMENTREGISTERTHIRDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_new_fragment_layout, LAYOUT_USERNEWFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_video_show, LAYOUT_FRAGMENTANCHORVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_price, LAYOUT_FRAGMENTVIDEOPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featuredgirl_activity_layout, LAYOUT_FEATUREDGIRLACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featuredgirl_details_activity_layout, LAYOUT_FEATUREDGIRLDETAILSACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_popular_recyclerview_items_layout, LAYOUT_USERPOPULARRECYCLERVIEWITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_activity_layout, LAYOUT_HOMEPAGEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmwithdraw_activity_layout, LAYOUT_CONFIRMWITHDRAWACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_language_item, LAYOUT_LAYOUTLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.belivehost_uploademail_activity_layout, LAYOUT_BELIVEHOSTUPLOADEMAILACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_be_anchor_dialog, LAYOUT_FRAGMENTBEANCHORDIALOG);
    // activity_avatar_upload is put at local position 64 although its constant is declared first.
    // Declarations follow name order and this block follows value order; the order of puts has no
    // effect on what get returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_upload, LAYOUT_ACTIVITYAVATARUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_second_step, LAYOUT_FRAGMENTREGISTERSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_show_list, LAYOUT_ITEMVIDEOSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_svipupgrade, LAYOUT_ACTIVITYSVIPUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_video_talk_activity_layout, LAYOUT_AUTOVIDEOTALKACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_talk_gift_layout, LAYOUT_VIDEOTALKGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_host_discoverfragment_layout, LAYOUT_HOMEPAGEHOSTDISCOVERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_offline_dialog, LAYOUT_FRAGMENTANCHOROFFLINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_details_activity_layout, LAYOUT_PERSONALDETAILSACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount, LAYOUT_ACTIVITYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout, LAYOUT_RANKINGRICHFRAGMENTBEFORETHREERECYCLERVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_be_anchor_login_dialog, LAYOUT_FRAGMENTBEANCHORLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_popular_fragment_layout, LAYOUT_USERPOPULARFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_show, LAYOUT_FRAGMENTVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_favorite_fragment_layout, LAYOUT_RANKINGFAVORITEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_show_play, LAYOUT_FRAGMENTVIDEOSHOWPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_msg_talk_input_layout, LAYOUT_INSTANTMSGTALKINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // The R.layout field keeps the double underscore. The same spelling appears in the case
    // literal "layout/consume_activity_history__layout_0" and in the InnerLayoutIdLookup key, so
    // renaming the resource means changing all three together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consume_activity_history__layout, LAYOUT_CONSUMEACTIVITYHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_first_step, LAYOUT_FRAGMENTREGISTERFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followe_recyclerview_item_layout, LAYOUT_FOLLOWERECYCLERVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_list, LAYOUT_ITEMALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_discover_item_fragment_layout, LAYOUT_HOSTDISCOVERITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_fragment_layout, LAYOUT_RECHARGEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editcover_activity_layout, LAYOUT_EDITCOVERACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follower_fragment_layout, LAYOUT_FOLLOWERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_msg_speak_to_who_talk_item_layout, LAYOUT_INSTANTMSGSPEAKTOWHOTALKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editprofile_activity_layout, LAYOUT_EDITPROFILEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_matching_activity_layout, LAYOUT_AUTOMATCHINGACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tobe_host_email_success, LAYOUT_ACTIVITYTOBEHOSTEMAILSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_rich_fragment_layout, LAYOUT_RANKINGRICHFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_list, LAYOUT_ITEMFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videotalk_activity_layout, LAYOUT_VIDEOTALKACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_anchor_item, LAYOUT_LAYOUTANCHORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_user_personal_details_activity_layout, LAYOUT_NORMALUSERPERSONALDETAILSACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_conversation_item, LAYOUT_LAYOUTCONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_record_activity_layout, LAYOUT_WITHDRAWRECORDACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paypal_webview_layout, LAYOUT_PAYPALWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calls, LAYOUT_FRAGMENTCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_follower, LAYOUT_FRAGMENTMYFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_svipupgrade_dialog, LAYOUT_FRAGMENTSVIPUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rechargeactivity_layout, LAYOUT_RECHARGEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instant_msg_activity_layout, LAYOUT_INSTANTMSGACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_choose, LAYOUT_ACTIVITYLANGUAGECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_user_fgmt_layout, LAYOUT_HOMEPAGEUSERFGMTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_video_list, LAYOUT_ITEMANCHORVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_record_recylcerview_item2_layout, LAYOUT_WITHDRAWRECORDRECYLCERVIEWITEM2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.host_discover_recyclerview_item1, LAYOUT_HOSTDISCOVERRECYCLERVIEWITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_activtity_layout, LAYOUT_WITHDRAWACTIVTITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_girl_recyclerview_item, LAYOUT_FEATUREDGIRLRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_messages_recordholder_item_layout, LAYOUT_MESSAGEMESSAGESRECORDHOLDERITEMLAYOUT);
    // Last entry, local number 120. Adding a layout needs a new constant, a put here, a case in
    // getDataBinder with its tag literal, and an entry in InnerLayoutIdLookup so that getLayoutId
    // returns its R.layout value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_bigfans_activity_layout, LAYOUT_MYBIGFANSACTIVITYLAYOUT);
  }

  /**
   * Builds the binding object for a single root view that layoutId claims to describe. Returns
   * null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when the
   * layout is known but the view has no tag, and throws IllegalArgumentException when the tag
   * differs from the string expected for that layout. The component argument is only passed
   * through to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an R.layout value that was never put, which is how layouts
    // outside this table fall through. Example: R.layout.activity_splash gives 82, which selects
    // the activity_splash case further down.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every constant lies between 1 and 120, so this test is true exactly for the 120 registered
    // layouts. For any other id the view is never touched; a null view only causes a
    // NullPointerException at getTag once the id is recognised.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is recognised. It ties the view actually passed in to
      // the layout the caller says it came from.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch so that no case has to handle null. Unlike the
      // per-case errors, this message does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value from 1 to 120 has its own case, and each case either returns or throws, so
      // control never leaves this switch normally. The return null after it runs only when the
      // lookup gave 0.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: call equals on the constant tag literal, so a tag
        // that is not a String, or a String that differs in any character, fails the check. On
        // success the layout's BindingImpl class is constructed with the same component and view,
        // and nothing else is checked before construction.
        case  LAYOUT_ITEMPAYMENTTERMS: {
          if ("layout/item_payment_terms_0".equals(tag)) {
            return new ItemPaymentTermsBindingImpl(component, view);
          }
          // Reached when a tag is present but wrong, for example when a view from another layout
          // arrives with this layoutId. The message names the layout and appends the received
          // tag's string form, so the mismatch can be read from the exception alone.
          throw new IllegalArgumentException("The tag for item_payment_terms is invalid. Received: " + tag);
        }
        // getLayoutId("layout/fragment_popular_0") returns R.layout.fragment_popular, the table
        // turns that into 2, and this case accepts the same tag. Feeding getLayoutId's result back
        // here with that view therefore always yields a FragmentPopularBindingImpl.
        case  LAYOUT_FRAGMENTPOPULAR: {
          if ("layout/fragment_popular_0".equals(tag)) {
            return new FragmentPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREACTIVITYLAYOUT: {
          if ("layout/shareactivity_layout_0".equals(tag)) {
            return new ShareactivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shareactivity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOTALKRECHARGELAYOUT: {
          if ("layout/videotalk_recharge_layout_0".equals(tag)) {
            return new VideotalkRechargeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videotalk_recharge_layout is invalid. Received: " + tag);
        }
        // This is the favorite variant (5); the rich variant (6) follows. Each accepts only its
        // own tag, so the two item layouts cannot be bound to each other's classes even though
        // their views may look alike.
        case  LAYOUT_RANKINGFAVORITEFRAGMENTAFTERTHREERECYCLERVIEWITEMLAYOUT: {
          if ("layout/ranking_favorite_fragment_after_three_recyclerview_item_layout_0".equals(tag)) {
            return new RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_favorite_fragment_after_three_recyclerview_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGRICHFRAGMENTAFTERTHREERECYCLERVIEWITEMLAYOUT: {
          if ("layout/ranking_rich_fragment_after_three_recyclerview_item_layout_0".equals(tag)) {
            return new RankingRichFragmentAfterThreeRecyclerviewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_rich_fragment_after_three_recyclerview_item_layout is invalid. Received: " + tag);
        }
        // The tag is the only guard before ActivityWebPayBindingImpl is built; nothing else about
        // the view is inspected here.
        case  LAYOUT_ACTIVITYWEBPAY: {
          if ("layout/activity_web_pay_0".equals(tag)) {
            return new ActivityWebPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_pay is invalid. Received: " + tag);
        }
        // Item 2 of consume history, number 8. Item 1 is handled by the case for 39 further down,
        // with its own tag literal and class.
        case  LAYOUT_CONSUMEHISTORYRECYCLERVIEWITEM2: {
          if ("layout/consume_history_recyclerview_item2_0".equals(tag)) {
            return new ConsumeHistoryRecyclerviewItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consume_history_recyclerview_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKINGITEM: {
          if ("layout/layout_ranking_item_0".equals(tag)) {
            return new LayoutRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ranking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTANTMSGSELFTALKITEMLAYOUT: {
          if ("layout/instant_msg_self_talk_item_layout_0".equals(tag)) {
            return new InstantMsgSelfTalkItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instant_msg_self_talk_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGERANKINGFGMTLAYOUT: {
          if ("layout/homepage_ranking_fgmt_layout_0".equals(tag)) {
            return new HomepageRankingFgmtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_ranking_fgmt_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERSELF: {
          if ("layout/activity_other_self_0".equals(tag)) {
            return new ActivityOtherSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_self is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOFUNCTION: {
          if ("layout/layout_video_function_0".equals(tag)) {
            return new LayoutVideoFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_function is invalid. Received: " + tag);
        }
        case  LAYOUT_BELIVEHOSTACTIVITYLAYOUT: {
          if ("layout/belivehost_activity_layout_0".equals(tag)) {
            return new BelivehostActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belivehost_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BELIVEHOSTUPLOADCOMPLETEACTIVITYLAYOUT: {
          if ("layout/belivehostuploadcomplete_activity_layout_0".equals(tag)) {
            return new BelivehostuploadcompleteActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belivehostuploadcomplete_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTBANNER: {
          if ("layout/layout_list_banner_0".equals(tag)) {
            return new LayoutListBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_banner is invalid. Received: " + tag);
        }
        // fragment_upgrade_svipdialog (17) and fragment_svipupgrade_dialog (108) are two layouts
        // with near-identical names. Their tag literals differ, so a view from one passed under
        // the other's id throws here instead of being bound to the wrong class.
        case  LAYOUT_FRAGMENTUPGRADESVIPDIALOG: {
          if ("layout/fragment_upgrade_svipdialog_0".equals(tag)) {
            return new FragmentUpgradeSvipdialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_svipdialog is invalid. Received: " + tag);
        }
        // Withdraw record item 1, number 18. Its partner item 2 (114) is checked in its own case
        // near the end of the switch.
        case  LAYOUT_WITHDRAWRECORDRECYLCERVIEWITEM1LAYOUT: {
          if ("layout/withdraw_record_recylcerview_item1_layout_0".equals(tag)) {
            return new WithdrawRecordRecylcerviewItem1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_record_recylcerview_item1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERLANGUAGESTEP: {
          if ("layout/fragment_register_language_step_0".equals(tag)) {
            return new FragmentRegisterLanguageStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_language_step is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWAPPLYSUCCESSACTIVITY: {
          if ("layout/withdraw_apply_success_activity_0".equals(tag)) {
            return new WithdrawApplySuccessActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_apply_success_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWMANGER: {
          if ("layout/activity_follow_manger_0".equals(tag)) {
            return new ActivityFollowMangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_manger is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOSHOWITEM: {
          if ("layout/layout_video_show_item_0".equals(tag)) {
            return new LayoutVideoShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_show_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATEVIDEO: {
          if ("layout/activity_private_video_0".equals(tag)) {
            return new ActivityPrivateVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_video is invalid. Received: " + tag);
        }
        // Number 24. Its tag literal and the "layout/activity_tobe_host_email_success_0" literal
        // of case 95 share a prefix, but equals rejects partial matches in both directions.
        case  LAYOUT_ACTIVITYTOBEHOST: {
          if ("layout/activity_tobe_host_0".equals(tag)) {
            return new ActivityTobeHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tobe_host is invalid. Received: " + tag);
        }
        case  LAYOUT_USERNEWRECYCLERVIEWITEMLAYOUT: {
          if ("layout/user_new_recyclerview_item_layout_0".equals(tag)) {
            return new UserNewRecyclerviewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_new_recyclerview_item_layout is invalid. Received: " + tag);
        }
        // fragment_home (26), activity_home (36) and homepage_activity_layout (59) are three
        // separate layouts. Each reaches only its own case, so the id passed in decides which
        // binding class can come out, and the tag only confirms it.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINALDISCOUNT: {
          if ("layout/fragment_final_discount_0".equals(tag)) {
            return new FragmentFinalDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_final_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_CREDITCARDWEBVIEWLAYOUT: {
          if ("layout/credit_card_webview_layout_0".equals(tag)) {
            return new CreditCardWebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_card_webview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTDISCOVERRECYCLERVIEWITEM2: {
          if ("layout/host_discover_recyclerview_item2_0".equals(tag)) {
            return new HostDiscoverRecyclerviewItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_discover_recyclerview_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGFAVORITEFRAGMENTBEFORETHREERECYCLERVIEWITEMLAYOUT: {
          if ("layout/ranking_favorite_fragment_before_three_recyclerview_item_layout_0".equals(tag)) {
            return new RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_favorite_fragment_before_three_recyclerview_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECOMMENDITEM: {
          if ("layout/layout_recommend_item_0".equals(tag)) {
            return new LayoutRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYPALACTIVITYLAYOUT: {
          if ("layout/paypal_activity_layout_0".equals(tag)) {
            return new PaypalActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paypal_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWMESSAGEZW: {
          if ("layout/item_newmessagezw_0".equals(tag)) {
            return new ItemNewmessagezwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newmessagezw is invalid. Received: " + tag);
        }
        // Reached for R.layout.activity_home, stored as 36. A view tagged
        // "layout/homepage_activity_layout_0" would fail here and succeed only when passed with
        // the id of that layout.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITACTIVITYLAYOUT: {
          if ("layout/edit_activity_layout_0".equals(tag)) {
            return new EditActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGECALLSITEM: {
          if ("layout/layout_message_calls_item_0".equals(tag)) {
            return new LayoutMessageCallsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_calls_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSUMEHISTORYRECYCLERVIEWITEM1: {
          if ("layout/consume_history_recyclerview_item1_0".equals(tag)) {
            return new ConsumeHistoryRecyclerviewItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consume_history_recyclerview_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEPRODUCTLIST: {
          if ("layout/item_recharge_product_list_0".equals(tag)) {
            return new ItemRechargeProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWACTIVITYLAYOUT: {
          if ("layout/follow_activity_layout_0".equals(tag)) {
            return new FollowActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_activity_layout is invalid. Received: " + tag);
        }
        // Number 42, the plural form. The singular fragment_message is case 103, and its literal
        // lacks the final s, so neither case accepts the other's tag.
        case  LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new FragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        // Number 44. The next case, 45, checks "layout/activity_login_register_0"; the two
        // literals differ after "activity_login", and equals needs the full string.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREGISTER: {
          if ("layout/activity_login_register_0".equals(tag)) {
            return new ActivityLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWINGFRAGMENTLAYOUT: {
          if ("layout/following_fragment_layout_0".equals(tag)) {
            return new FollowingFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for following_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKINGHEADER: {
          if ("layout/layout_ranking_header_0".equals(tag)) {
            return new LayoutRankingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ranking_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEHOSTPERSONALFRAGMENTLAYOUT: {
          if ("layout/homepage_host_personalfragment_layout_0".equals(tag)) {
            return new HomepageHostPersonalfragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_host_personalfragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERTHIRDSTEP: {
          if ("layout/fragment_register_third_step_0".equals(tag)) {
            return new FragmentRegisterThirdStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_third_step is invalid. Received: " + tag);
        }
        case  LAYOUT_USERNEWFRAGMENTLAYOUT: {
          if ("layout/user_new_fragment_layout_0".equals(tag)) {
            return new UserNewFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_new_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANCHORVIDEOSHOW: {
          if ("layout/fragment_anchor_video_show_0".equals(tag)) {
            return new FragmentAnchorVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPRICE: {
          if ("layout/fragment_video_price_0".equals(tag)) {
            return new FragmentVideoPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDGIRLACTIVITYLAYOUT: {
          if ("layout/featuredgirl_activity_layout_0".equals(tag)) {
            return new FeaturedgirlActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featuredgirl_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDGIRLDETAILSACTIVITYLAYOUT: {
          if ("layout/featuredgirl_details_activity_layout_0".equals(tag)) {
            return new FeaturedgirlDetailsActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featuredgirl_details_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPULARRECYCLERVIEWITEMSLAYOUT: {
          if ("layout/user_popular_recyclerview_items_layout_0".equals(tag)) {
            return new UserPopularRecyclerviewItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_popular_recyclerview_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        // Number 59. getLayoutId("layout/homepage_activity_layout_0") returns
        // R.layout.homepage_activity_layout, which the table turns into 59, so a lookup by tag
        // followed by a bind lands on this case.
        case  LAYOUT_HOMEPAGEACTIVITYLAYOUT: {
          if ("layout/homepage_activity_layout_0".equals(tag)) {
            return new HomepageActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMWITHDRAWACTIVITYLAYOUT: {
          if ("layout/confirmwithdraw_activity_layout_0".equals(tag)) {
            return new ConfirmwithdrawActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmwithdraw_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLANGUAGEITEM: {
          if ("layout/layout_language_item_0".equals(tag)) {
            return new LayoutLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_language_item is invalid. Received: " + tag);
        }
        // The literal keeps the underscore between belivehost and uploademail, as in the resource
        // name, while the complete variant (15) has none. The key in InnerLayoutIdLookup uses the
        // same spelling, so getLayoutId and this check agree.
        case  LAYOUT_BELIVEHOSTUPLOADEMAILACTIVITYLAYOUT: {
          if ("layout/belivehost_uploademail_activity_layout_0".equals(tag)) {
            return new BelivehostUploademailActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for belivehost_uploademail_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEANCHORDIALOG: {
          if ("layout/fragment_be_anchor_dialog_0".equals(tag)) {
            return new FragmentBeAnchorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_be_anchor_dialog is invalid. Received: " + tag);
        }
        // Number 64, declared first among the constants but placed here in value order. The
        // position of a case in the switch has no effect on which case runs.
        case  LAYOUT_ACTIVITYAVATARUPLOAD: {
          if ("layout/activity_avatar_upload_0".equals(tag)) {
            return new ActivityAvatarUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSECONDSTEP: {
          if ("layout/fragment_register_second_step_0".equals(tag)) {
            return new FragmentRegisterSecondStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_second_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOSHOWLIST: {
          if ("layout/item_video_show_list_0".equals(tag)) {
            return new ItemVideoShowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_show_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSVIPUPGRADE: {
          if ("layout/activity_svipupgrade_0".equals(tag)) {
            return new ActivitySvipupgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_svipupgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOVIDEOTALKACTIVITYLAYOUT: {
          if ("layout/auto_video_talk_activity_layout_0".equals(tag)) {
            return new AutoVideoTalkActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_video_talk_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOTALKGIFTLAYOUT: {
          if ("layout/video_talk_gift_layout_0".equals(tag)) {
            return new VideoTalkGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_talk_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEHOSTDISCOVERFRAGMENTLAYOUT: {
          if ("layout/homepage_host_discoverfragment_layout_0".equals(tag)) {
            return new HomepageHostDiscoverfragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_host_discoverfragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANCHOROFFLINEDIALOG: {
          if ("layout/fragment_anchor_offline_dialog_0".equals(tag)) {
            return new FragmentAnchorOfflineDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_offline_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALDETAILSACTIVITYLAYOUT: {
          if ("layout/personal_details_activity_layout_0".equals(tag)) {
            return new PersonalDetailsActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_details_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNT: {
          if ("layout/activity_discount_0".equals(tag)) {
            return new ActivityDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGRICHFRAGMENTBEFORETHREERECYCLERVIEWITEMLAYOUT: {
          if ("layout/ranking_rich_fragment_before_three_recyclerview_item_layout_0".equals(tag)) {
            return new RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_rich_fragment_before_three_recyclerview_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEANCHORLOGINDIALOG: {
          if ("layout/fragment_be_anchor_login_dialog_0".equals(tag)) {
            return new FragmentBeAnchorLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_be_anchor_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPULARFRAGMENTLAYOUT: {
          if ("layout/user_popular_fragment_layout_0".equals(tag)) {
            return new UserPopularFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_popular_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSHOW: {
          if ("layout/fragment_video_show_0".equals(tag)) {
            return new FragmentVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGFAVORITEFRAGMENTLAYOUT: {
          if ("layout/ranking_favorite_fragment_layout_0".equals(tag)) {
            return new RankingFavoriteFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_favorite_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSHOWPLAY: {
          if ("layout/fragment_video_show_play_0".equals(tag)) {
            return new FragmentVideoShowPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_show_play is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTANTMSGTALKINPUTLAYOUT: {
          if ("layout/instant_msg_talk_input_layout_0".equals(tag)) {
            return new InstantMsgTalkInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instant_msg_talk_input_layout is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.activity_splash gives 82 from the table; with a view
        // tagged "layout/activity_splash_0" this returns an ActivitySplashBindingImpl. With any
        // other non-null tag it throws, naming activity_splash.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The literal must keep the double underscore of consume_activity_history__layout. The
        // InnerLayoutIdLookup key is spelled the same way, which keeps the round trip between
        // getLayoutId and this method working for number 83.
        case  LAYOUT_CONSUMEACTIVITYHISTORYLAYOUT: {
          if ("layout/consume_activity_history__layout_0".equals(tag)) {
            return new ConsumeActivityHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consume_activity_history__layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERFIRSTSTEP: {
          if ("layout/fragment_register_first_step_0".equals(tag)) {
            return new FragmentRegisterFirstStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_first_step is invalid. Received: " + tag);
        }
        // Number 85, whose tag starts with "layout/followe_". The follower fragment at 91 and the
        // following fragment at 46 have their own cases, and none of the three accepts another's
        // tag.
        case  LAYOUT_FOLLOWERECYCLERVIEWITEMLAYOUT: {
          if ("layout/followe_recyclerview_item_layout_0".equals(tag)) {
            return new FolloweRecyclerviewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followe_recyclerview_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMLIST: {
          if ("layout/item_album_list_0".equals(tag)) {
            return new ItemAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTDISCOVERITEMFRAGMENTLAYOUT: {
          if ("layout/host_discover_item_fragment_layout_0".equals(tag)) {
            return new HostDiscoverItemFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_discover_item_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEFRAGMENTLAYOUT: {
          if ("layout/recharge_fragment_layout_0".equals(tag)) {
            return new RechargeFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITCOVERACTIVITYLAYOUT: {
          if ("layout/editcover_activity_layout_0".equals(tag)) {
            return new EditcoverActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editcover_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWERFRAGMENTLAYOUT: {
          if ("layout/follower_fragment_layout_0".equals(tag)) {
            return new FollowerFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follower_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTANTMSGSPEAKTOWHOTALKITEMLAYOUT: {
          if ("layout/instant_msg_speak_to_who_talk_item_layout_0".equals(tag)) {
            return new InstantMsgSpeakToWhoTalkItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instant_msg_speak_to_who_talk_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILEACTIVITYLAYOUT: {
          if ("layout/editprofile_activity_layout_0".equals(tag)) {
            return new EditprofileActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editprofile_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOMATCHINGACTIVITYLAYOUT: {
          if ("layout/auto_matching_activity_layout_0".equals(tag)) {
            return new AutoMatchingActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_matching_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOBEHOSTEMAILSUCCESS: {
          if ("layout/activity_tobe_host_email_success_0".equals(tag)) {
            return new ActivityTobeHostEmailSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tobe_host_email_success is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGRICHFRAGMENTLAYOUT: {
          if ("layout/ranking_rich_fragment_layout_0".equals(tag)) {
            return new RankingRichFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_rich_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWLIST: {
          if ("layout/item_follow_list_0".equals(tag)) {
            return new ItemFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOTALKACTIVITYLAYOUT: {
          if ("layout/videotalk_activity_layout_0".equals(tag)) {
            return new VideotalkActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videotalk_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANCHORITEM: {
          if ("layout/layout_anchor_item_0".equals(tag)) {
            return new LayoutAnchorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_anchor_item is invalid. Received: " + tag);
        }
        // Number 100, for normal_user_personal_details_activity_layout.
        // personal_details_activity_layout is case 72; the shorter literal is a suffix of the
        // longer one's name, but equals still keeps them apart.
        case  LAYOUT_NORMALUSERPERSONALDETAILSACTIVITYLAYOUT: {
          if ("layout/normal_user_personal_details_activity_layout_0".equals(tag)) {
            return new NormalUserPersonalDetailsActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_user_personal_details_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONVERSATIONITEM: {
          if ("layout/layout_conversation_item_0".equals(tag)) {
            return new LayoutConversationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_conversation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWRECORDACTIVITYLAYOUT: {
          if ("layout/withdraw_record_activity_layout_0".equals(tag)) {
            return new WithdrawRecordActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_record_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYPALWEBVIEWLAYOUT: {
          if ("layout/paypal_webview_layout_0".equals(tag)) {
            return new PaypalWebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paypal_webview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLS: {
          if ("layout/fragment_calls_0".equals(tag)) {
            return new FragmentCallsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFOLLOWER: {
          if ("layout/fragment_my_follower_0".equals(tag)) {
            return new FragmentMyFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSVIPUPGRADEDIALOG: {
          if ("layout/fragment_svipupgrade_dialog_0".equals(tag)) {
            return new FragmentSvipupgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_svipupgrade_dialog is invalid. Received: " + tag);
        }
        // rechargeactivity_layout is 109 and recharge_fragment_layout is 88. The tags
        // "layout/rechargeactivity_layout_0" and "layout/recharge_fragment_layout_0" each belong
        // to one case only.
        case  LAYOUT_RECHARGEACTIVITYLAYOUT: {
          if ("layout/rechargeactivity_layout_0".equals(tag)) {
            return new RechargeactivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rechargeactivity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTANTMSGACTIVITYLAYOUT: {
          if ("layout/instant_msg_activity_layout_0".equals(tag)) {
            return new InstantMsgActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for instant_msg_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGECHOOSE: {
          if ("layout/activity_language_choose_0".equals(tag)) {
            return new ActivityLanguageChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEUSERFGMTLAYOUT: {
          if ("layout/homepage_user_fgmt_layout_0".equals(tag)) {
            return new HomepageUserFgmtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_user_fgmt_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORVIDEOLIST: {
          if ("layout/item_anchor_video_list_0".equals(tag)) {
            return new ItemAnchorVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_video_list is invalid. Received: " + tag);
        }
        // Withdraw record item 2, number 114, paired with item 1 at 18. A view of the wrong item
        // type reaches the throw below with its actual tag in the message.
        case  LAYOUT_WITHDRAWRECORDRECYLCERVIEWITEM2LAYOUT: {
          if ("layout/withdraw_record_recylcerview_item2_layout_0".equals(tag)) {
            return new WithdrawRecordRecylcerviewItem2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_record_recylcerview_item2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Host discover item 1, number 116. Item 2 is case 30, near the top of the switch, because
        // the numbers, not the names, fix the order.
        case  LAYOUT_HOSTDISCOVERRECYCLERVIEWITEM1: {
          if ("layout/host_discover_recyclerview_item1_0".equals(tag)) {
            return new HostDiscoverRecyclerviewItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for host_discover_recyclerview_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWACTIVTITYLAYOUT: {
          if ("layout/withdraw_activtity_layout_0".equals(tag)) {
            return new WithdrawActivtityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_activtity_layout is invalid. Received: " + tag);
        }
        // The literal spells featured_girl with an underscore, unlike featuredgirl_activity_layout
        // (54) and featuredgirl_details_activity_layout (55). A view tagged with the wrong
        // spelling throws here.
        case  LAYOUT_FEATUREDGIRLRECYCLERVIEWITEM: {
          if ("layout/featured_girl_recyclerview_item_0".equals(tag)) {
            return new FeaturedGirlRecyclerviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_girl_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEMESSAGESRECORDHOLDERITEMLAYOUT: {
          if ("layout/message_messages_recordholder_item_layout_0".equals(tag)) {
            return new MessageMessagesRecordholderItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_messages_recordholder_item_layout is invalid. Received: " + tag);
        }
        // Last case, number 120. It closes a run of labels from 1 to 120 with no gaps, so every
        // positive value the table can return has a case.
        case  LAYOUT_MYBIGFANSACTIVITYLAYOUT: {
          if ("layout/my_bigfans_activity_layout_0".equals(tag)) {
            return new MyBigfansActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_bigfans_activity_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not one of the 120 registered
    // layouts. In that case the view and its tag are never read.
    return null;
  }

  /**
   * Variant that receives an array of root views instead of a single view. It shares the lookup
   * table and the missing-tag check with the single-view method, but its switch has no cases, so
   * every input that does not throw gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the read of views[0] below is
    // always in bounds. A null element at index 0 is not checked and would fail at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same not-found value of 0 as the single-view method; unregistered ids skip
    // straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on later elements of the array are ignored.
      final Object tag = views[0].getTag();
      // For a registered layout whose first view has no tag this still throws, so callers get the
      // same missing-tag error as with the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels follow, so a registered layout with a tagged first view also ends at the
      // final return null.
      switch(localizedLayoutId) {
      }
    }
    // Null tells the caller that this mapper produced no binding for the array.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: turns a tag string back into the R.layout value
   * that getDataBinder accepts. Returns 0 for a null tag and for any string that is not one of the
   * 120 keys, such as one that differs only in letter case.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag never causes that table to be
    // built.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag initializes InnerLayoutIdLookup and fills its 120
    // entries; later calls read the finished map. Example: "layout/activity_splash_0" gives
    // R.layout.activity_splash, which getDataBinder then maps to 82.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a value that was found. A miss becomes 0, the same not-found value
    // that SparseIntArray gives getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name string registered for a BR value; for example, BR.talkTime gives "talkTime".
   * Values not among the 111 entries give null, because SparseArray.get returns null for a missing
   * key and no fallback follows.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initializes that class, so its 111 puts run
    // on the first call to this method rather than when this mapper is loaded.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: the JVM initializes a nested static class the first time its static field is
   * read, so the BR name table is built lazily and only once.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 111 matches the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(111);

    static {
      // Each entry pairs a BR field with a string spelled exactly like that field, starting with
      // _all. The strings are returned unchanged, so positon and position, both registered, stay
      // two separate entries with two separate names.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.talkTime, "talkTime");
      sKeys.put(BR.rgColor, "rgColor");
      sKeys.put(BR.richPojo, "richPojo");
      sKeys.put(BR.favoriteVM, "favoriteVM");
      sKeys.put(BR.featuredV, "featuredV");
      sKeys.put(BR.registerThirdV, "registerThirdV");
      sKeys.put(BR.type, "type");
      sKeys.put(BR.accountID, "accountID");
      sKeys.put(BR.price, "price");
      sKeys.put(BR.beLiveHostUploadCoverV, "beLiveHostUploadCoverV");
      sKeys.put(BR.vip, "vip");
      sKeys.put(BR.cash, "cash");
      sKeys.put(BR.talkTextVisible, "talkTextVisible");
      sKeys.put(BR.withdrawV, "withdrawV");
      sKeys.put(BR.cusumeHistoryPojo, "cusumeHistoryPojo");
      sKeys.put(BR.avatarUrl, "avatarUrl");
      sKeys.put(BR.foldExpandView, "foldExpandView");
      sKeys.put(BR.positon, "positon");
      sKeys.put(BR.textErrorImgVisible, "textErrorImgVisible");
      sKeys.put(BR.popularVM, "popularVM");
      sKeys.put(BR.signature, "signature");
      sKeys.put(BR.dataTwo, "dataTwo");
      sKeys.put(BR.talkContent, "talkContent");
      sKeys.put(BR.userV, "userV");
      sKeys.put(BR.registerFistStepV, "registerFistStepV");
      sKeys.put(BR.nick, "nick");
      sKeys.put(BR.isHost, "isHost");
      sKeys.put(BR.dataOne, "dataOne");
      sKeys.put(BR.disPlayID, "disPlayID");
      sKeys.put(BR.callCoins, "callCoins");
      sKeys.put(BR.callTimeLong, "callTimeLong");
      sKeys.put(BR.withdrawRecordV, "withdrawRecordV");
      sKeys.put(BR.a, "a");
      sKeys.put(BR.msgErrorImgVisible, "msgErrorImgVisible");
      sKeys.put(BR.newVM, "newVM");
      sKeys.put(BR.avatar, "avatar");
      sKeys.put(BR.freeCoins, "freeCoins");
      sKeys.put(BR.homePageV, "homePageV");
      sKeys.put(BR.expandView, "expandView");
      sKeys.put(BR.shareV, "shareV");
      sKeys.put(BR.talkVoiceVisible, "talkVoiceVisible");
      sKeys.put(BR.anchor, "anchor");
      sKeys.put(BR.totalCoins, "totalCoins");
      sKeys.put(BR.entity, "entity");
      sKeys.put(BR.textProgrssImgVisible, "textProgrssImgVisible");
      sKeys.put(BR.videoTalkV, "videoTalkV");
      sKeys.put(BR.instantV, "instantV");
      // The order of puts here does not affect lookups, because SparseArray keeps its keys sorted
      // and get searches by key.
      sKeys.put(BR.data, "data");
      sKeys.put(BR.settingV, "settingV");
      sKeys.put(BR.registerSecondV, "registerSecondV");
      sKeys.put(BR.followV, "followV");
      sKeys.put(BR.beforeThreeList, "beforeThreeList");
      sKeys.put(BR.messagesPojo, "messagesPojo");
      sKeys.put(BR.view, "view");
      sKeys.put(BR.baseHostDicoverV, "baseHostDicoverV");
      sKeys.put(BR.normalUserPersonalDetailsV, "normalUserPersonalDetailsV");
      sKeys.put(BR.beLiveHostUploadEmailV, "beLiveHostUploadEmailV");
      sKeys.put(BR.host, "host");
      sKeys.put(BR.featuredGirlDetailsV, "featuredGirlDetailsV");
      sKeys.put(BR.loginV, "loginV");
      sKeys.put(BR.bean, "bean");
      sKeys.put(BR.talkImgVisible, "talkImgVisible");
      sKeys.put(BR.messagesV, "messagesV");
      sKeys.put(BR.dataThree, "dataThree");
      sKeys.put(BR.coins, "coins");
      sKeys.put(BR.myBigFansV, "myBigFansV");
      sKeys.put(BR.rangking, "rangking");
      sKeys.put(BR.personalDetailsV, "personalDetailsV");
      sKeys.put(BR.msgProgrssImgVisible, "msgProgrssImgVisible");
      sKeys.put(BR.expand, "expand");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.hostDiscoverV, "hostDiscoverV");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.otherName, "otherName");
      sKeys.put(BR.registerV, "registerV");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.giftCoins, "giftCoins");
      sKeys.put(BR.hostDiscoverUserPojo, "hostDiscoverUserPojo");
      sKeys.put(BR.foldView, "foldView");
      sKeys.put(BR.talkAvatarUrl, "talkAvatarUrl");
      sKeys.put(BR.personalV, "personalV");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.duration, "duration");
      sKeys.put(BR.rechargeV, "rechargeV");
      sKeys.put(BR.extra, "extra");
      sKeys.put(BR.featuredGirlPojo, "featuredGirlPojo");
      sKeys.put(BR.calledName, "calledName");
      sKeys.put(BR.paypalID, "paypalID");
      sKeys.put(BR.consumeHistoryV, "consumeHistoryV");
      sKeys.put(BR.paypalV, "paypalV");
      sKeys.put(BR.talkObject, "talkObject");
      sKeys.put(BR.hostPersonalV, "hostPersonalV");
      sKeys.put(BR.chatCost, "chatCost");
      sKeys.put(BR.rankingPosition, "rankingPosition");
      sKeys.put(BR.instantVM, "instantVM");
      sKeys.put(BR.unReadTalkCount, "unReadTalkCount");
      sKeys.put(BR.afterThreePojo, "afterThreePojo");
      sKeys.put(BR.richVM, "richVM");
      sKeys.put(BR.confirmWithDrawV, "confirmWithDrawV");
      sKeys.put(BR.withdrawRecordPojo, "withdrawRecordPojo");
      sKeys.put(BR.firstPrice, "firstPrice");
      sKeys.put(BR.loginRegisterV, "loginRegisterV");
      sKeys.put(BR.followPojo, "followPojo");
      sKeys.put(BR.location, "location");
      sKeys.put(BR.time, "time");
      sKeys.put(BR.withdrawApplySuccessV, "withdrawApplySuccessV");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.autoVideoTalkActivity, "autoVideoTalkActivity");
      sKeys.put(BR.age, "age");
      // Last of the 111 entries. A BR field that has no entry here makes convertBrIdToString
      // return null for its value.
      sKeys.put(BR.callTime, "callTime");
    }
  }

  /**
   * Second holder class, built on the first getLayoutId call with a non-null tag. Its keys are the
   * same 120 tag literals the switch in getDataBinder tests, and its values are the R.layout
   * values that INTERNAL_LAYOUT_ID_LOOKUP uses as keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String, so lookups are exact and case-sensitive through String.equals and
     * hashCode; 120 is the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Entry order here is unrelated to the local numbers and does not affect lookups. What
      // matters is that each key is identical to the tag literal in its matching case, as
      // "layout/activity_tobe_host_0" is both here and in case 24.
      sKeys.put("layout/activity_tobe_host_0", com.torsanix.mainLib.R.layout.activity_tobe_host);
      // Fully qualified com.torsanix.mainLib.R refers to the same R that the static block uses
      // without qualification, since this class is declared in that package.
      sKeys.put("layout/user_popular_recyclerview_items_layout_0", com.torsanix.mainLib.R.layout.user_popular_recyclerview_items_layout);
      sKeys.put("layout/editcover_activity_layout_0", com.torsanix.mainLib.R.layout.editcover_activity_layout);
      sKeys.put("layout/fragment_video_show_play_0", com.torsanix.mainLib.R.layout.fragment_video_show_play);
      sKeys.put("layout/fragment_ranking_0", com.torsanix.mainLib.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_popular_0", com.torsanix.mainLib.R.layout.fragment_popular);
      sKeys.put("layout/item_follow_list_0", com.torsanix.mainLib.R.layout.item_follow_list);
      sKeys.put("layout/homepage_host_discoverfragment_layout_0", com.torsanix.mainLib.R.layout.homepage_host_discoverfragment_layout);
      sKeys.put("layout/ranking_rich_fragment_before_three_recyclerview_item_layout_0", com.torsanix.mainLib.R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout);
      sKeys.put("layout/item_payment_terms_0", com.torsanix.mainLib.R.layout.item_payment_terms);
      sKeys.put("layout/fragment_register_first_step_0", com.torsanix.mainLib.R.layout.fragment_register_first_step);
      sKeys.put("layout/layout_recommend_item_0", com.torsanix.mainLib.R.layout.layout_recommend_item);
      sKeys.put("layout/user_new_recyclerview_item_layout_0", com.torsanix.mainLib.R.layout.user_new_recyclerview_item_layout);
      sKeys.put("layout/item_search_result_0", com.torsanix.mainLib.R.layout.item_search_result);
      sKeys.put("layout/follower_fragment_layout_0", com.torsanix.mainLib.R.layout.follower_fragment_layout);
      sKeys.put("layout/item_album_list_0", com.torsanix.mainLib.R.layout.item_album_list);
      sKeys.put("layout/activity_setting_0", com.torsanix.mainLib.R.layout.activity_setting);
      sKeys.put("layout/instant_msg_self_talk_item_layout_0", com.torsanix.mainLib.R.layout.instant_msg_self_talk_item_layout);
      // If this key and the literal in case 83 ever differed, getLayoutId would return 0 for a tag
      // that the switch accepts, or return a layout whose case then rejects the tag.
      sKeys.put("layout/consume_activity_history__layout_0", com.torsanix.mainLib.R.layout.consume_activity_history__layout);
      sKeys.put("layout/layout_ranking_header_0", com.torsanix.mainLib.R.layout.layout_ranking_header);
      sKeys.put("layout/editprofile_activity_layout_0", com.torsanix.mainLib.R.layout.editprofile_activity_layout);
      sKeys.put("layout/confirmwithdraw_activity_layout_0", com.torsanix.mainLib.R.layout.confirmwithdraw_activity_layout);
      sKeys.put("layout/rechargeactivity_layout_0", com.torsanix.mainLib.R.layout.rechargeactivity_layout);
      sKeys.put("layout/fragment_home_0", com.torsanix.mainLib.R.layout.fragment_home);
      sKeys.put("layout/user_popular_fragment_layout_0", com.torsanix.mainLib.R.layout.user_popular_fragment_layout);
      sKeys.put("layout/ranking_rich_fragment_after_three_recyclerview_item_layout_0", com.torsanix.mainLib.R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout);
      sKeys.put("layout/layout_language_item_0", com.torsanix.mainLib.R.layout.layout_language_item);
      sKeys.put("layout/activity_language_choose_0", com.torsanix.mainLib.R.layout.activity_language_choose);
      sKeys.put("layout/my_bigfans_activity_layout_0", com.torsanix.mainLib.R.layout.my_bigfans_activity_layout);
      sKeys.put("layout/fragment_register_third_step_0", com.torsanix.mainLib.R.layout.fragment_register_third_step);
      sKeys.put("layout/instant_msg_talk_input_layout_0", com.torsanix.mainLib.R.layout.instant_msg_talk_input_layout);
      sKeys.put("layout/videotalk_activity_layout_0", com.torsanix.mainLib.R.layout.videotalk_activity_layout);
      sKeys.put("layout/withdraw_record_activity_layout_0", com.torsanix.mainLib.R.layout.withdraw_record_activity_layout);
      sKeys.put("layout/fragment_calls_0", com.torsanix.mainLib.R.layout.fragment_calls);
      sKeys.put("layout/fragment_upgrade_svipdialog_0", com.torsanix.mainLib.R.layout.fragment_upgrade_svipdialog);
      sKeys.put("layout/edit_activity_layout_0", com.torsanix.mainLib.R.layout.edit_activity_layout);
      sKeys.put("layout/belivehostuploadcomplete_activity_layout_0", com.torsanix.mainLib.R.layout.belivehostuploadcomplete_activity_layout);
      sKeys.put("layout/item_video_show_list_0", com.torsanix.mainLib.R.layout.item_video_show_list);
      sKeys.put("layout/homepage_activity_layout_0", com.torsanix.mainLib.R.layout.homepage_activity_layout);
      sKeys.put("layout/user_new_fragment_layout_0", com.torsanix.mainLib.R.layout.user_new_fragment_layout);
      sKeys.put("layout/follow_activity_layout_0", com.torsanix.mainLib.R.layout.follow_activity_layout);
      sKeys.put("layout/auto_video_talk_activity_layout_0", com.torsanix.mainLib.R.layout.auto_video_talk_activity_layout);
      sKeys.put("layout/fragment_messages_0", com.torsanix.mainLib.R.layout.fragment_messages);
      sKeys.put("layout/layout_message_calls_item_0", com.torsanix.mainLib.R.layout.layout_message_calls_item);
      sKeys.put("layout/instant_msg_speak_to_who_talk_item_layout_0", com.torsanix.mainLib.R.layout.instant_msg_speak_to_who_talk_item_layout);
      sKeys.put("layout/fragment_video_price_0", com.torsanix.mainLib.R.layout.fragment_video_price);
      sKeys.put("layout/consume_history_recyclerview_item1_0", com.torsanix.mainLib.R.layout.consume_history_recyclerview_item1);
      sKeys.put("layout/consume_history_recyclerview_item2_0", com.torsanix.mainLib.R.layout.consume_history_recyclerview_item2);
      sKeys.put("layout/layout_list_banner_0", com.torsanix.mainLib.R.layout.layout_list_banner);
      sKeys.put("layout/homepage_host_personalfragment_layout_0", com.torsanix.mainLib.R.layout.homepage_host_personalfragment_layout);
      sKeys.put("layout/followe_recyclerview_item_layout_0", com.torsanix.mainLib.R.layout.followe_recyclerview_item_layout);
      sKeys.put("layout/item_anchor_video_list_0", com.torsanix.mainLib.R.layout.item_anchor_video_list);
      sKeys.put("layout/host_discover_recyclerview_item1_0", com.torsanix.mainLib.R.layout.host_discover_recyclerview_item1);
      sKeys.put("layout/host_discover_recyclerview_item2_0", com.torsanix.mainLib.R.layout.host_discover_recyclerview_item2);
      sKeys.put("layout/fragment_video_list_0", com.torsanix.mainLib.R.layout.fragment_video_list);
      sKeys.put("layout/activity_login_0", com.torsanix.mainLib.R.layout.activity_login);
      sKeys.put("layout/belivehost_activity_layout_0", com.torsanix.mainLib.R.layout.belivehost_activity_layout);
      sKeys.put("layout/activity_video_0", com.torsanix.mainLib.R.layout.activity_video);
      sKeys.put("layout/fragment_video_show_0", com.torsanix.mainLib.R.layout.fragment_video_show);
      sKeys.put("layout/homepage_user_fgmt_layout_0", com.torsanix.mainLib.R.layout.homepage_user_fgmt_layout);
      sKeys.put("layout/message_messages_recordholder_item_layout_0", com.torsanix.mainLib.R.layout.message_messages_recordholder_item_layout);
      sKeys.put("layout/withdraw_apply_success_activity_0", com.torsanix.mainLib.R.layout.withdraw_apply_success_activity);
      sKeys.put("layout/fragment_final_discount_0", com.torsanix.mainLib.R.layout.fragment_final_discount);
      sKeys.put("layout/layout_video_function_0", com.torsanix.mainLib.R.layout.layout_video_function);
      sKeys.put("layout/paypal_webview_layout_0", com.torsanix.mainLib.R.layout.paypal_webview_layout);
      sKeys.put("layout/ranking_rich_fragment_layout_0", com.torsanix.mainLib.R.layout.ranking_rich_fragment_layout);
      sKeys.put("layout/activity_search_0", com.torsanix.mainLib.R.layout.activity_search);
      sKeys.put("layout/activity_discount_0", com.torsanix.mainLib.R.layout.activity_discount);
      sKeys.put("layout/item_newmessagezw_0", com.torsanix.mainLib.R.layout.item_newmessagezw);
      sKeys.put("layout/layout_video_show_item_0", com.torsanix.mainLib.R.layout.layout_video_show_item);
      sKeys.put("layout/activity_svipupgrade_0", com.torsanix.mainLib.R.layout.activity_svipupgrade);
      sKeys.put("layout/activity_other_self_0", com.torsanix.mainLib.R.layout.activity_other_self);
      sKeys.put("layout/activity_home_0", com.torsanix.mainLib.R.layout.activity_home);
      sKeys.put("layout/item_recharge_product_list_0", com.torsanix.mainLib.R.layout.item_recharge_product_list);
      sKeys.put("layout/activity_login_register_0", com.torsanix.mainLib.R.layout.activity_login_register);
      sKeys.put("layout/layout_conversation_item_0", com.torsanix.mainLib.R.layout.layout_conversation_item);
      sKeys.put("layout/activity_web_pay_0", com.torsanix.mainLib.R.layout.activity_web_pay);
      sKeys.put("layout/videotalk_recharge_layout_0", com.torsanix.mainLib.R.layout.videotalk_recharge_layout);
      sKeys.put("layout/shareactivity_layout_0", com.torsanix.mainLib.R.layout.shareactivity_layout);
      sKeys.put("layout/ranking_favorite_fragment_after_three_recyclerview_item_layout_0", com.torsanix.mainLib.R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout);
      sKeys.put("layout/homepage_ranking_fgmt_layout_0", com.torsanix.mainLib.R.layout.homepage_ranking_fgmt_layout);
      sKeys.put("layout/paypal_activity_layout_0", com.torsanix.mainLib.R.layout.paypal_activity_layout);
      sKeys.put("layout/activity_private_video_0", com.torsanix.mainLib.R.layout.activity_private_video);
      sKeys.put("layout/host_discover_item_fragment_layout_0", com.torsanix.mainLib.R.layout.host_discover_item_fragment_layout);
      sKeys.put("layout/ranking_favorite_fragment_layout_0", com.torsanix.mainLib.R.layout.ranking_favorite_fragment_layout);
      sKeys.put("layout/fragment_be_anchor_dialog_0", com.torsanix.mainLib.R.layout.fragment_be_anchor_dialog);
      sKeys.put("layout/fragment_anchor_video_show_0", com.torsanix.mainLib.R.layout.fragment_anchor_video_show);
      sKeys.put("layout/withdraw_activtity_layout_0", com.torsanix.mainLib.R.layout.withdraw_activtity_layout);
      sKeys.put("layout/video_talk_gift_layout_0", com.torsanix.mainLib.R.layout.video_talk_gift_layout);
      sKeys.put("layout/fragment_anchor_offline_dialog_0", com.torsanix.mainLib.R.layout.fragment_anchor_offline_dialog);
      sKeys.put("layout/withdraw_record_recylcerview_item2_layout_0", com.torsanix.mainLib.R.layout.withdraw_record_recylcerview_item2_layout);
      sKeys.put("layout/instant_msg_activity_layout_0", com.torsanix.mainLib.R.layout.instant_msg_activity_layout);
      sKeys.put("layout/ranking_favorite_fragment_before_three_recyclerview_item_layout_0", com.torsanix.mainLib.R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout);
      sKeys.put("layout/activity_avatar_upload_0", com.torsanix.mainLib.R.layout.activity_avatar_upload);
      sKeys.put("layout/withdraw_record_recylcerview_item1_layout_0", com.torsanix.mainLib.R.layout.withdraw_record_recylcerview_item1_layout);
      sKeys.put("layout/credit_card_webview_layout_0", com.torsanix.mainLib.R.layout.credit_card_webview_layout);
      sKeys.put("layout/belivehost_uploademail_activity_layout_0", com.torsanix.mainLib.R.layout.belivehost_uploademail_activity_layout);
      sKeys.put("layout/recharge_fragment_layout_0", com.torsanix.mainLib.R.layout.recharge_fragment_layout);
      sKeys.put("layout/fragment_register_second_step_0", com.torsanix.mainLib.R.layout.fragment_register_second_step);
      sKeys.put("layout/activity_tobe_host_email_success_0", com.torsanix.mainLib.R.layout.activity_tobe_host_email_success);
      sKeys.put("layout/auto_matching_activity_layout_0", com.torsanix.mainLib.R.layout.auto_matching_activity_layout);
      sKeys.put("layout/fragment_message_0", com.torsanix.mainLib.R.layout.fragment_message);
      sKeys.put("layout/activity_splash_0", com.torsanix.mainLib.R.layout.activity_splash);
      sKeys.put("layout/fragment_svipupgrade_dialog_0", com.torsanix.mainLib.R.layout.fragment_svipupgrade_dialog);
      sKeys.put("layout/layout_anchor_item_0", com.torsanix.mainLib.R.layout.layout_anchor_item);
      sKeys.put("layout/fragment_personal_0", com.torsanix.mainLib.R.layout.fragment_personal);
      sKeys.put("layout/activity_follow_manger_0", com.torsanix.mainLib.R.layout.activity_follow_manger);
      sKeys.put("layout/fragment_be_anchor_login_dialog_0", com.torsanix.mainLib.R.layout.fragment_be_anchor_login_dialog);
      sKeys.put("layout/personal_details_activity_layout_0", com.torsanix.mainLib.R.layout.personal_details_activity_layout);
      sKeys.put("layout/normal_user_personal_details_activity_layout_0", com.torsanix.mainLib.R.layout.normal_user_personal_details_activity_layout);
      sKeys.put("layout/fragment_register_language_step_0", com.torsanix.mainLib.R.layout.fragment_register_language_step);
      sKeys.put("layout/following_fragment_layout_0", com.torsanix.mainLib.R.layout.following_fragment_layout);
      sKeys.put("layout/fragment_profile_0", com.torsanix.mainLib.R.layout.fragment_profile);
      sKeys.put("layout/featuredgirl_details_activity_layout_0", com.torsanix.mainLib.R.layout.featuredgirl_details_activity_layout);
      sKeys.put("layout/item_banner_0", com.torsanix.mainLib.R.layout.item_banner);
      sKeys.put("layout/fragment_my_follower_0", com.torsanix.mainLib.R.layout.fragment_my_follower);
      sKeys.put("layout/activity_register_0", com.torsanix.mainLib.R.layout.activity_register);
      sKeys.put("layout/featuredgirl_activity_layout_0", com.torsanix.mainLib.R.layout.featuredgirl_activity_layout);
      sKeys.put("layout/featured_girl_recyclerview_item_0", com.torsanix.mainLib.R.layout.featured_girl_recyclerview_item);
      // Last of the 120 entries. This map, INTERNAL_LAYOUT_ID_LOOKUP and the switch each cover 120
      // layouts; a layout added to only some of them could be bound but not found by tag, or the
      // reverse.
      sKeys.put("layout/layout_ranking_item_0", com.torsanix.mainLib.R.layout.layout_ranking_item);
    }
  }
}
