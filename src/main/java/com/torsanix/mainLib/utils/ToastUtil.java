/*
 * Shows short messages to the user. Server error codes map to string resources and appear in a
 * platform toast; text messages use a custom layout with a custom window animation. The custom
 * makeText variants share one static Toast: it is created on first use, and later calls only give
 * it a new view. The animation is set by reading private fields of that Toast through reflection,
 * and any failure there is only printed. The convenience methods reach the application through
 * InitialApplication and do nothing when its instance is missing.
 */
package com.torsanix.mainLib.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.CodeDefines;

import java.lang.reflect.Field;

public class ToastUtil {

    /**
     * Each listed CodeDefines value picks its own message, and any other code falls back to the
     * generic internet_error text. A null context returns without showing anything.
     */
    public static void showErrorInfo(Context context, short error) {
        if (context == null) {
            return;
        }
        int resId = R.string.internet_error;
        switch (error) {
            case CodeDefines.RetAlreadyApply:
                resId = R.string.received_review;
                break;
            case CodeDefines.RetDiamondNotEnough:
                resId = R.string.insufficient_coins;
                break;
            case CodeDefines.RetAccountNameExist:
                resId = R.string.account_exist;
                break;
            case CodeDefines.RetPasswordError:
                resId = R.string.password_incorrect;
                break;
            case CodeDefines.RetAnchorLogout:
                resId = R.string.she_not_online;
                break;
            case CodeDefines.RetWithdrawDiamondInvalid:
                resId = R.string.wrong_coins_amount;
                break;
            case CodeDefines.RetWithdrawTimeInvalid:
                resId = R.string.withdraw_once;
                break;
            case CodeDefines.RetAnchorDontDisturb:
                resId = R.string.she_not_available;
                break;
            case CodeDefines.RetAnchorBusy:
                resId = R.string.host_in_video_call;
                break;
            case CodeDefines.RetMaleCantApplyBeAnchor:
                resId = R.string.male_can_not_anchor;
                break;
            case CodeDefines.RetDeviceIsBanned:
                resId = R.string.device_blocked;
                break;
            case CodeDefines.RetInObjsBlacklist:
                resId = R.string.host_blocked;
                break;
            case CodeDefines.RetObjInUrBlacklist:
                resId = R.string.blocked_user;
                break;
            case CodeDefines.RetNetworkError:
                resId = R.string.no_internet_error;
                break;
            case CodeDefines.RetAccountNameNotExist:
                resId = R.string.name_not_exist;
                break;
            case CodeDefines.RetRegionCodeInvalid:
                resId = R.string.region_error;
                break;
            default:
                break;
        }
        // Uses the platform Toast.makeText, not the custom layout, with the long duration.
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_LONG).show();
    }


    /**
     * 没有更多数据时的提示
     */
    public static void showNoMoreDate() {
        // Returns silently when the application instance is not available.
        if (InitialApplication.getInstance() == null) {
            return;
        }
        // A plain platform toast with the short duration; it does not touch the shared custom
        // instance.
        Toast.makeText(InitialApplication.getInstance(), InitialApplication.getInstance().getString(R.string.nomoredate),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * showMessage
     *
     * @param message
     */
    public static void showMessage(String message) {
        if (InitialApplication.getInstance() == null) {
            return;
        }
        // Goes through the custom three-argument makeText, so the message uses the shared toast
        // and the custom layout.
        makeText(InitialApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * showMessageLong
     *
     * @param message
     */
    public static void showMessageLong(String message) {
        if (InitialApplication.getInstance() == null) {
            return;
        }
        // Same path as showMessage, passing the long duration constant.
        makeText(InitialApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * 防止Toast重复提示所加的
     */
    private static Toast toast;

    /**
     * Private constructor, since the class is used only through its static members.
     */
    private ToastUtil() {
    }

    /**
     * 带动画的，2秒钟
     *
     * @param context
     * @param charSequence
     * @return
     */

    public static Toast makeText(Context context, CharSequence charSequence) {
        //加载Toast布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh view is inflated on every call and set on the shared toast, so each call
        // supplies its own text.
        View toastRoot = inflater.inflate(R.layout.base_view_toast, null);
        //初始化布局控件
        TextView mTextView = (TextView) toastRoot.findViewById(R.id.text);
        //为控件设置属性
        mTextView.setText(charSequence);
        // The shared toast is built only once, with the first Context passed, full-width bottom
        // gravity and this duration. A later call through another overload keeps the duration
        // chosen by whichever call created the toast.
        if (toast == null) {
            //Toast的初始化
            toast = new Toast(context);
            //设置Toast显示的位置
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
            //设置Toast显示时间
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        //设置Toast的布局
        toast.setView(toastRoot);
        try {
            // mTN and its mParams are private fields looked up by name. If either lookup fails,
            // the exception is caught below and the toast is returned without the AnimationToast
            // style.
            Object mTN = ToastUtil.getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = ToastUtil.getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = R.style.AnimationToast;
                }
            }
        } catch (Exception e) {
            // Reflection failures are only printed, and the caller still gets the toast back.
            e.printStackTrace();
        }
        // The returned toast is not shown here, so callers must call show() on it.
        return toast;
    }

    /**
     * 带动画的
     *
     * @param context
     * @param charSequence
     * @param time
     * @return
     */
    public static Toast makeText(Context context, CharSequence charSequence, int time) {
        //加载Toast布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastRoot = inflater.inflate(R.layout.base_view_toast, null);
        //初始化布局控件
        TextView mTextView = (TextView) toastRoot.findViewById(R.id.text);
        //为控件设置属性
        mTextView.setText(charSequence);
        // Same lazy creation as the two-argument overload but with the long duration. An instance
        // already created with the short duration is reused unchanged.
        if (toast == null) {
            //Toast的初始化
            toast = new Toast(context);
            //设置Toast显示的位置
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
            //设置Toast显示时间
            toast.setDuration(Toast.LENGTH_LONG);
        }
        //设置Toast的布局
        toast.setView(toastRoot);
        try {
            Object mTN = ToastUtil.getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = ToastUtil.getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = R.style.AnimationToast;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toast;
    }

    /**
     * 带动画的
     *
     * @param charSequence
     * @param time
     * @return
     */
    public static Toast makeText(CharSequence charSequence, int time) {
        //加载Toast布局
        LayoutInflater inflater = (LayoutInflater) InitialApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses InitialApplication.context for both inflation and toast creation, so it needs no
        // Activity but does need that context to be set first.
        View toastRoot = inflater.inflate(R.layout.base_view_toast, null);
        //初始化布局控件
        TextView mTextView = (TextView) toastRoot.findViewById(R.id.text);
        //为控件设置属性
        mTextView.setText(charSequence);
        if (toast == null) {
            //Toast的初始化
            toast = new Toast(InitialApplication.context);
            //设置Toast显示的位置
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
            //设置Toast显示时间
            toast.setDuration(Toast.LENGTH_LONG);
        }
        //设置Toast的布局
        toast.setView(toastRoot);
        try {
            Object mTN = ToastUtil.getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = ToastUtil.getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = R.style.AnimationToast;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toast;
    }

    /**
     * getDeclaredField searches only fields declared on the object's exact runtime class, not its
     * superclasses, and throws NoSuchFieldException when the name is absent.
     */
    private static Object getField(Object object, String name) throws NoSuchFieldException, IllegalAccessException {
        Class<?> targetClass = object.getClass();
        Field field = targetClass.getDeclaredField(name);
        if (field != null) {
            // setAccessible allows the private field to be read; access failures reach the caller
            // as exceptions.
            field.setAccessible(true);
            Object o = field.get(object);
            return o;
        } else {
            return null;
        }
    }
}
