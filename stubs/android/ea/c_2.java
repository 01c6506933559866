// Short name of EventBus (org.greenrobot:eventbus, the real jar): b() the default bus, j() register,
// l() unregister. Methods marked with the short-named @m_2 reach the real bus through a subscriber index.
// Should EventBus.getDefault() have come first, the default bus is made again with the index.
package ea;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private static c_2 defaultBus;
    private final EventBus bus;

    private c_2(EventBus bus) {
        this.bus = bus;
    }

    public static synchronized c_2 b() {
        if (defaultBus == null) {
            EventBusBuilder builder = EventBus.builder().addIndex(c_2::subscriberInfo);
            EventBus bus;
            try {
                bus = builder.installDefaultEventBus();
            } catch (EventBusException madeBefore) {
                // EventBus.getDefault() came first (a screen naming the bus by its full name): the
                // default bus is made again, with the index.
                bus = builder.build();
                try {
                    Field instance = EventBus.class.getDeclaredField("defaultInstance");
                    instance.setAccessible(true);
                    instance.set(null, bus);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            defaultBus = new c_2(bus);
        }
        return defaultBus;
    }

    private static SubscriberInfo subscriberInfo(Class<?> subscriberClass) {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : subscriberClass.getDeclaredMethods()) {
            m_2 subscribe = method.getAnnotation(m_2.class);
            if (subscribe != null && method.getParameterTypes().length == 1) {
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0],
                        subscribe.threadMode()));
            }
        }
        return methods.isEmpty() ? null
                : new SimpleSubscriberInfo(subscriberClass, false, methods.toArray(new SubscriberMethodInfo[0]));
    }

    /** register */
    public void j(Object subscriber) {
        bus.register(subscriber);
    }

    /** unregister */
    public void l(Object subscriber) {
        bus.unregister(subscriber);
    }
}
