/*
 * Serves as the data binding mapper for this package: it maps layout ids to binding objects and BR
 * ids to property names. The layout table is empty, so both getDataBinder overloads fall through
 * to null and getLayoutId answers 0. convertBrIdToString reads the nested InnerBrLookup table.
 * Java only initializes that holder class on first access, so the table is filled on the first
 * conversion.
 */
package com.sellania.naughtylivevideocall;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Nothing is ever put into this private map. SparseIntArray.get returns 0 for a missing key, so
   * every lookup here yields 0.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only for a positive mapped id. A known layout whose view has no tag makes
    // the method throw instead of returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    // The null or empty check comes before views[0] is read. Without it, an empty array would
    // throw ArrayIndexOutOfBoundsException rather than return null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Keeping the table in a nested holder class delays filling it until convertBrIdToString first
   * touches sKeys. Java class initialization makes that one-time fill happen exactly once.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 111 covers BR ids 0 to 110, so the 111 puts below fit without the array
     * growing.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(111);

    static {
      // The order of the puts does not matter, because SparseArray keeps its keys sorted and finds
      // them by binary search. The entries pair BR's ids with their names, for example 93 with
      // talkTime and 82 with rgColor, so BR and this table must stay in step.
      sKeys.put(0, "_all");
      sKeys.put(93, "talkTime");
      sKeys.put(82, "rgColor");
      sKeys.put(83, "richPojo");
      sKeys.put(35, "favoriteVM");
      sKeys.put(38, "featuredV");
      sKeys.put(80, "registerThirdV");
      sKeys.put(99, "type");
      sKeys.put(2, "accountID");
      sKeys.put(74, "price");
      sKeys.put(10, "beLiveHostUploadCoverV");
      sKeys.put(106, "vip");
      sKeys.put(18, "cash");
      sKeys.put(92, "talkTextVisible");
      sKeys.put(110, "withdrawV");
      sKeys.put(24, "cusumeHistoryPojo");
      sKeys.put(8, "avatarUrl");
      sKeys.put(40, "foldExpandView");
      sKeys.put(73, "positon");
      sKeys.put(95, "textErrorImgVisible");
      sKeys.put(71, "popularVM");
      sKeys.put(87, "signature");
      sKeys.put(28, "dataTwo");
      sKeys.put(89, "talkContent");
      sKeys.put(102, "userV");
      sKeys.put(78, "registerFistStepV");
      sKeys.put(64, "nick");
      sKeys.put(53, "isHost");
      sKeys.put(26, "dataOne");
      sKeys.put(29, "disPlayID");
      sKeys.put(14, "callCoins");
      sKeys.put(16, "callTimeLong");
      sKeys.put(109, "withdrawRecordV");
      sKeys.put(1, "a");
      sKeys.put(59, "msgErrorImgVisible");
      sKeys.put(63, "newVM");
      sKeys.put(7, "avatar");
      sKeys.put(44, "freeCoins");
      sKeys.put(46, "homePageV");
      sKeys.put(33, "expandView");
      sKeys.put(86, "shareV");
      sKeys.put(94, "talkVoiceVisible");
      sKeys.put(5, "anchor");
      sKeys.put(98, "totalCoins");
      sKeys.put(31, "entity");
      sKeys.put(96, "textProgrssImgVisible");
      sKeys.put(103, "videoTalkV");
      sKeys.put(51, "instantV");
      sKeys.put(25, "data");
      sKeys.put(85, "settingV");
      sKeys.put(79, "registerSecondV");
      sKeys.put(43, "followV");
      sKeys.put(13, "beforeThreeList");
      sKeys.put(57, "messagesPojo");
      sKeys.put(104, "view");
      sKeys.put(9, "baseHostDicoverV");
      sKeys.put(65, "normalUserPersonalDetailsV");
      sKeys.put(11, "beLiveHostUploadEmailV");
      sKeys.put(47, "host");
      sKeys.put(36, "featuredGirlDetailsV");
      sKeys.put(56, "loginV");
      sKeys.put(12, "bean");
      sKeys.put(90, "talkImgVisible");
      sKeys.put(58, "messagesV");
      sKeys.put(27, "dataThree");
      sKeys.put(20, "coins");
      sKeys.put(61, "myBigFansV");
      sKeys.put(75, "rangking");
      sKeys.put(69, "personalDetailsV");
      sKeys.put(60, "msgProgrssImgVisible");
      sKeys.put(32, "expand");
      sKeys.put(62, "name");
      sKeys.put(49, "hostDiscoverV");
      sKeys.put(105, "viewModel");
      sKeys.put(66, "otherName");
      sKeys.put(81, "registerV");
      sKeys.put(72, "position");
      sKeys.put(45, "giftCoins");
      sKeys.put(48, "hostDiscoverUserPojo");
      sKeys.put(41, "foldView");
      sKeys.put(88, "talkAvatarUrl");
      sKeys.put(70, "personalV");
      sKeys.put(23, "content");
      sKeys.put(30, "duration");
      sKeys.put(77, "rechargeV");
      sKeys.put(34, "extra");
      sKeys.put(37, "featuredGirlPojo");
      sKeys.put(17, "calledName");
      sKeys.put(67, "paypalID");
      sKeys.put(22, "consumeHistoryV");
      sKeys.put(68, "paypalV");
      sKeys.put(91, "talkObject");
      sKeys.put(50, "hostPersonalV");
      sKeys.put(19, "chatCost");
      sKeys.put(76, "rankingPosition");
      sKeys.put(52, "instantVM");
      sKeys.put(100, "unReadTalkCount");
      sKeys.put(3, "afterThreePojo");
      sKeys.put(84, "richVM");
      sKeys.put(21, "confirmWithDrawV");
      sKeys.put(108, "withdrawRecordPojo");
      sKeys.put(39, "firstPrice");
      sKeys.put(55, "loginRegisterV");
      sKeys.put(42, "followPojo");
      sKeys.put(54, "location");
      sKeys.put(97, "time");
      sKeys.put(107, "withdrawApplySuccessV");
      sKeys.put(101, "user");
      sKeys.put(6, "autoVideoTalkActivity");
      sKeys.put(4, "age");
      sKeys.put(15, "callTime");
    }
  }
}
