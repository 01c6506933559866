// Short name of EventBus's @Subscribe annotation (org.greenrobot:eventbus): marks a subscriber method.
package ea;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface m_2 {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
