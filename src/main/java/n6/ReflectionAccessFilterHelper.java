/*
 * Two reflection helpers used with Gson's access filters. canAccess delegates to a checker chosen
 * once when the class is initialised. On Java 9 or later it reflectively calls
 * AccessibleObject.canAccess. Otherwise it always answers true.
 */
package n6;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.JavaVersion;

public class ReflectionAccessFilterHelper {

  /**
   * Returns whether the given member may be accessed on the given object. Where
   * AccessibleObject#canAccess is not available, access is always assumed.
   */
  public static boolean canAccess(AccessibleObject accessibleObject, Object object) {
    return AccessChecker.INSTANCE.canAccess(accessibleObject, object);
  }

  /** Returns the first result of the given filters that is not INDECISIVE, or ALLOW. */
  public static ReflectionAccessFilter.FilterResult getFilterResult(List<ReflectionAccessFilter> rules, Class<?> rawType) {
    // Rules are checked in list order and the first decisive answer wins. For example, INDECISIVE,
    // BLOCK_ALL, ALLOW gives BLOCK_ALL. An empty list gives ALLOW.
    for (ReflectionAccessFilter rule : rules) {
      ReflectionAccessFilter.FilterResult decision = rule.check(rawType);
      if (decision != ReflectionAccessFilter.FilterResult.INDECISIVE) {
        return decision;
      }
    }
    return ReflectionAccessFilter.FilterResult.ALLOW;
  }

  private abstract static class AccessChecker {
    public static final AccessChecker INSTANCE;

    static {
      AccessChecker maybeInstance = null;
      if (JavaVersion.isJava9OrLater()) {
        try {
          // Looked up by name, so the class still loads where canAccess is absent. In that case
          // NoSuchMethodException leaves maybeInstance null.
          Method canAccessMethod =
              AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
          maybeInstance =
              new AccessChecker() {
                @Override
                public boolean canAccess(AccessibleObject accessibleObject, Object object) {
                  try {
                    return (Boolean) canAccessMethod.invoke(accessibleObject, object);
                  } catch (Exception e) {
                    // Checked reflective failures are rethrown unchecked so the abstract signature
                    // needs no throws clause.
                    throw new RuntimeException("Failed invoking canAccess", e);
                  }
                }
              };
        } catch (NoSuchMethodException ignored) {
        }
      }
      // Reached with null when running before Java 9 or when the method lookup failed.
      if (maybeInstance == null) {
        INSTANCE =
            new AccessChecker() {
              @Override
              public boolean canAccess(AccessibleObject accessibleObject, Object object) {
                return true;
              }
            };
      } else {
        INSTANCE = maybeInstance;
      }
    }

    public abstract boolean canAccess(AccessibleObject accessibleObject, Object object);
  }
}
