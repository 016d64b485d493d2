package n6;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.JavaVersion;

public class k_2 {

  /**
   * Returns whether the given member may be accessed on the given object. Where
   * AccessibleObject#canAccess is not available, access is always assumed.
   */
  public static boolean a(AccessibleObject accessibleObject, Object object) {
    return b_2.a.a(accessibleObject, object);
  }

  /** Returns the first result of the given filters that is not INDECISIVE, or ALLOW. */
  public static ReflectionAccessFilter.FilterResult b(List<ReflectionAccessFilter> rules, Class<?> rawType) {
    // Order matters: the first rule with a decision wins, and later rules are never asked.
    for (ReflectionAccessFilter rule : rules) {
      ReflectionAccessFilter.FilterResult decision = rule.check(rawType);
      if (decision != ReflectionAccessFilter.FilterResult.INDECISIVE) {
        return decision;
      }
    }
    // An empty list, or one where every rule is indecisive, allows the type.
    return ReflectionAccessFilter.FilterResult.ALLOW;
  }

  /**
   * Picks once, at class load, how access checks are done; every later call reuses the same
   * instance.
   */
  private abstract static class b_2 {
    public static final b_2 a;

    static {
      b_2 maybeInstance = null;
      if (JavaVersion.isJava9OrLater()) {
        try {
          // Looked up reflectively so the class still loads where canAccess does not exist; a
          // missing method leaves the always-true fallback.
          Method canAccessMethod =
              AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
          maybeInstance =
              new b_2() {
                @Override
                public boolean a(AccessibleObject accessibleObject, Object object) {
                  try {
                    return (Boolean) canAccessMethod.invoke(accessibleObject, object);
                  } catch (Exception e) {
                    // Reflection failures are rethrown unchecked, so callers see an exception
                    // rather than a false answer.
                    throw new RuntimeException("Failed invoking canAccess", e);
                  }
                }
              };
        } catch (NoSuchMethodException ignored) {
        }
      }
      if (maybeInstance == null) {
        a =
            new b_2() {
              @Override
              public boolean a(AccessibleObject accessibleObject, Object object) {
                return true;
              }
            };
      } else {
        a = maybeInstance;
      }
    }

    public abstract boolean a(AccessibleObject accessibleObject, Object object);
  }
}
