// Stand-in for ARouter (com.alibaba.android.arouter; its route table comes from an annotation
// processor and dex scanning, which this build does not have): marks a page with its route path.
// Kept at run time so the stand-in ARouter can find the routes of the activities declared in the
// manifest.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {

    String path();

    String group() default "";
}
