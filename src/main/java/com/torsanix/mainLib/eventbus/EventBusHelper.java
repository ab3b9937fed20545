/*
 * Makes a StickyEventBus the EventBus default by overwriting the library's private static
 * defaultInstance field, then registers that bus on itself so its InnerEvent handler runs.
 */
package com.torsanix.mainLib.eventbus;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 助手类 （目前用处： 用替换defaultInstance的 方式 让事件bus支持事件的sticky方式 ）
 */
public class EventBusHelper {

    public static void init() {
        StickyEventBus bus = new StickyEventBus();
        try {
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null , bus);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }finally {
            // Runs even if the swap failed, registering on whatever getDefault returns.
            EventBus.getDefault().register(bus);
        }
    }

    public static void unregister(){
        EventBus bus = EventBus.getDefault();
        bus.unregister(bus);
    }
}
