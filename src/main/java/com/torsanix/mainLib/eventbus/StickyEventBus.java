/*
 * Adds an ordered, abortable delivery path for StickyEvent subclasses on top of EventBus. post
 * wraps each such event in InnerEvent, which plain EventBus hands on the main thread to this bus's
 * onMsgEvent, so the bus must be registered on itself, as EventBusHelper.init does. register
 * caches, per class, the @Subscribe methods taking a StickyEvent type and lists each subscriber
 * that has any; onMsgEvent runs them newest first until the event is aborted. Other events pass
 * through unchanged.
 */
package com.torsanix.mainLib.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支持Sticky的EventBus 事件方式
 */
public class StickyEventBus extends EventBus {


    /** 合成方法修饰符 */
    private static final int SYNTHETIC = 0x00001000;
    /** 桥接方法修饰符 */
    private static final int BRIDGE = 0x00000040;
    /** 需要忽略的方法修饰符 */
    private static final int MODIFIERS_IGNORE = Modifier.ABSTRACT | Modifier.STATIC | BRIDGE
            | SYNTHETIC;
    /**
     * 每个类的Sticky订阅方法缓存
     * */
    private final Map<Class<?>, List<Method>> stickySubscriberMethodOfClass = new HashMap<>();
    /**
     * 所有Sticky 注册的订阅者
     * */
    private final List<Object> stickySubscriber = new ArrayList<>();

    /**
     * If super.register throws, for instance because the object is already registered, the same
     * sticky bookkeeping runs in the catch; a repeated register therefore adds the object to the
     * sticky list again.
     */
    @Override
    public void register(Object subscriber) {
        try{
            super.register(subscriber);
        } catch (Throwable e) {
            List<Method> methods = stickySubscriberMethodOfClass.get(subscriber.getClass());
            if (methods == null) {
                methods = findStickySubscriber(subscriber.getClass());
                if(methods != null) {
                    stickySubscriberMethodOfClass.put(subscriber.getClass(), methods);
                }
            }

            if (methods != null) {
                stickySubscriber.add(subscriber);
            }
            return;
        }
        List<Method> methods = stickySubscriberMethodOfClass.get(subscriber.getClass());
        if (methods == null) {
            methods = findStickySubscriber(subscriber.getClass());
            if(methods != null) {
                stickySubscriberMethodOfClass.put(subscriber.getClass(), methods);
            }
        }

        if (methods == null) {
            return;
        }
        stickySubscriber.add(subscriber);
    }

    private List<Method> findStickySubscriber(Class<?> subscriberClass) {
        // 遍历该类及其父类的所有方法，找出参数为StickyEvent的公开订阅方法
        Class<?> clazz = subscriberClass;
        List<Method> methods = null;
        Set<String> signatures = new HashSet<>();
        while (clazz != null) {
            Method[] declaredMethods = clazz.getDeclaredMethods();
            if (declaredMethods != null && declaredMethods.length > 0) {
                for (Method method : declaredMethods) {
                    int modifiers = method.getModifiers();

                    if ((modifiers & Modifier.PUBLIC) != 0 && (modifiers & MODIFIERS_IGNORE) == 0) {
                        Class<?>[] parameterTypes = method.getParameterTypes();
                        if (parameterTypes.length == 1) {
                            Subscribe subscribeAnnotation = method.getAnnotation(Subscribe.class);
                            if (subscribeAnnotation != null) {
                                // The name>type key keeps only the first method seen per
                                // signature, and subclasses are scanned first: if Child and Parent
                                // both declare onEvent(LoginResultEvent), only Child's is kept.
                                if (StickyEvent.class.
                                        isAssignableFrom(parameterTypes[0])
                                        && signatures.add(method.getName() + ">" + parameterTypes[0].getName())){
                                    if (methods == null) {
                                        methods = new ArrayList<>();
                                    }
                                    methods.add(method);
                                }
                            }
                        }
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return methods;
    }
    @Override
    public synchronized void unregister(Object subscriber) {
        // Drops one occurrence from the sticky list; the cached methods for the object's class
        // stay.
        super.unregister(subscriber);
        stickySubscriber.remove(subscriber);
    }

    @Override
    public void post(Object event) {
        // Every StickyEvent goes out wrapped, so through post it reaches only onMsgEvent, which
        // needs this bus registered on itself.
        if (event instanceof StickyEvent) {
            StickyEvent stickyEvent = (StickyEvent) event;
            super.post(new InnerEvent(stickyEvent));
        } else {
            super.post(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(InnerEvent event) {
        final StickyEvent stickyEvent = event.event;
        Class<?> eventClass = stickyEvent.getClass();
        // Newest first means a later registration can abort the event before earlier subscribers
        // see it.
        for (int i = stickySubscriber.size() - 1; i >= 0; i--) {
            Object subscriber = stickySubscriber.get(i);
            List<Method> methods = stickySubscriberMethodOfClass.get(subscriber.getClass());
            if (methods != null) {
                for (Method method : methods) {
                    // Exact class match: a method taking StickyNetEvent is not called for a
                    // LoginResultEvent, although findStickySubscriber collected it.
                    if (method.getParameterTypes()[0] == eventClass) {
                        invokeMethod(method, subscriber, stickyEvent);
                        // Checked after each call, so the aborting method itself has run;
                        // remaining methods of this subscriber are skipped too.
                        if(stickyEvent.aborted()) {
                            return;
                        }
                    }
                }

            }
        }
    }

    private void invokeMethod(Method method, Object subscriber, StickyEvent stickyEvent) {
        try {
            // A subscriber's own exception arrives wrapped in InvocationTargetException and is
            // only printed, so delivery continues.
            method.invoke(subscriber, stickyEvent);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }


    /**
     * 包装StickyEvent，在主线程中按注册倒序分发给Sticky订阅者
     */
    private static class InnerEvent {
        final StickyEvent event;

        InnerEvent(StickyEvent event) {
            this.event = event;
        }
    }
}
