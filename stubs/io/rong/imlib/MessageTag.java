/*
 * Stand-in for RongCloud's MessageTag: names a message content type (its object name, such as
 * "RC:ImgMsg").
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    /**
     * Only value exists here; RongCloud's MessageTag also carries a flag.
     */
    String value();
}
