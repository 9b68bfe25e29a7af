// Stands in for the kotlinx.serialization.Serializable marker as written on Java classes (which the serialization plugin does not process).
package serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface Serializable2 {
}
