/*
 * Defines navigation and menu tracking events as value objects in three abstract branches.
 * MenuEvent holds labelled menu and screen actions, Destination holds targets that carry one
 * string value, and ObjectEvent holds argument-free signals, each kept as a single shared
 * INSTANCE. Every MenuEvent and Destination subtype bases equals, hashCode and toString on all of
 * its fields. Equality needs the exact same final class, with fields compared through
 * Intrinsics.areEqual, so nulls are legal and a null field hashes as 0. Every constructor chains
 * through super(null) into the DefaultConstructorMarker overloads. No state is shared between
 * instances, and no call order is required.
 */
package app.analytics.tracking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root type with no fields or methods of its own; it serves only as the common supertype, so code
 * that handles events can accept any of the three branches through one parameter type.
 */
public abstract class NavEvent {
    /**
     * Empty and private; nested subclasses reach it through the marker overload below, because
     * their super(null) calls bind to the only one-argument constructor.
     */
    private NavEvent() {
    }

    // Marker overload through which the nested subclasses reach the private constructor.
    public NavEvent(DefaultConstructorMarker marker) {
        // The marker argument is never read, so callers pass null; the only effect is to run the
        // private no-arg constructor.
        this();
    }

    /**
     * Intermediate abstract branch for labelled menu and screen events; it repeats the root's
     * pattern of a private constructor plus a marker overload, so each nested final class calls
     * super(null) to reach it.
     */
    public abstract static class MenuEvent extends NavEvent {
        private MenuEvent() {
            // The null fills NavEvent's DefaultConstructorMarker parameter; that is the only
            // one-argument constructor in NavEvent, so the call resolves unambiguously.
            super(null);
        }

        public MenuEvent(DefaultConstructorMarker marker) {
            // Ignores the marker and runs the private constructor, which then chains to NavEvent
            // through its own super(null).
            this();
        }

        /**
         * Single-label menu event; two AccountEvents with equal labels are interchangeable as map
         * keys or set members, because both equality and hash depend on the label alone.
         */
        public static final class AccountEvent extends MenuEvent {
            private final String label;

            public AccountEvent(String label) {
                // Binds to MenuEvent(DefaultConstructorMarker) with a null marker; the whole
                // superclass chain finishes before the label is stored.
                super(null);
                this.label = label;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * Identity short-circuits to true. Otherwise the other object must be exactly this
             * type and the labels must match under Intrinsics.areEqual, which is applied to nullable fields, so
             * a null label is a legal value.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof AccountEvent) || !Intrinsics.areEqual(this.label, ((AccountEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Returns the label's String.hashCode, or 0 for a null label, so equal labels always
             * give equal hashes; for example, a label "a" hashes to 97.
             */
            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                // String concatenation prints a null label as the text null; the prefix is the
                // class name without the Event suffix.
                return "Account(label=" + this.label + ")";
            }
        }

        /**
         * Labelled menu event that is a separate type from ObjectEvent.CalendarNotLoggedIn, which
         * carries no data; the two never compare equal because each equals checks for its own
         * class.
         */
        public static final class CalendarNotLoggedInEvent extends MenuEvent {
            private final String label;

            public CalendarNotLoggedInEvent(String label) {
                super(null);
                this.label = label;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * Identity returns true at once; otherwise the other object must be a
             * CalendarNotLoggedInEvent and the labels must match, with null equal only to null.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof CalendarNotLoggedInEvent) || !Intrinsics.areEqual(this.label, ((CalendarNotLoggedInEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Hash is the label's hash, or 0 when the label is null, which keeps it consistent
             * with the label-only equals above.
             */
            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                // The prefix drops the Event suffix, so it reads the same as the ObjectEvent
                // type's simple name, although that type prints with Object's default toString.
                return "CalendarNotLoggedIn(label=" + this.label + ")";
            }
        }

        /**
         * Single-label checklist event; the deeper checklist events below carry extra lvl2 and
         * lvl3 levels and never compare equal to this one, even with the same label.
         */
        public static final class ChecklistEvent extends MenuEvent {
            private final String label;

            public ChecklistEvent(String label) {
                super(null);
                this.label = label;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * A ChecklistEvent equals only another ChecklistEvent with an equal label; a
             * CheckListLvl2Event with the same label fails the instanceof test.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof ChecklistEvent) || !Intrinsics.areEqual(this.label, ((ChecklistEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "Checklist(label=" + this.label + ")";
            }
        }

        /**
         * Single-label menu event; it never equals Destination.HomeDestination with the same
         * string, because equals requires the exact type and the two sit in different branches.
         */
        public static final class HomeEvent extends MenuEvent {
            private final String label;

            public HomeEvent(String label) {
                super(null);
                this.label = label;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * Identity shortcut first, then the exact type test, then label comparison through
             * Intrinsics.areEqual, which calls String.equals when the label is not null.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof HomeEvent) || !Intrinsics.areEqual(this.label, ((HomeEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                // Prints Home(label=...), while HomeDestination prints Home(value=...), so only
                // the field name tells the two apart in logs.
                return "Home(label=" + this.label + ")";
            }
        }

        /**
         * Label-only event whose label field is not final and is not a constructor parameter; its
         * value semantics match the other single-label events.
         */
        public static final class HomePopupEvent extends MenuEvent {
            private String label;

            public final String getLabel() {
                return this.label;
            }

            /**
             * Equality reads the label at call time, with null matching only null.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof HomePopupEvent) || !Intrinsics.areEqual(this.label, ((HomePopupEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Returns 0 for a null label, otherwise the label's String.hashCode.
             */
            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "HomePopup(label=" + this.label + ")";
            }

            protected HomePopupEvent() {
                super(null);
            }
        }

        /**
         * Single-label event; the More... events below are separate final types, so equal labels
         * across them never make two events equal.
         */
        public static final class MoreEvent extends MenuEvent {
            private final String label;

            public MoreEvent(String label) {
                super(null);
                this.label = label;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * Requires another MoreEvent; subclassing cannot widen this, since the class is final.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof MoreEvent) || !Intrinsics.areEqual(this.label, ((MoreEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Hash is the label's hash, or 0; for example, "a" gives 97.
             */
            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "More(label=" + this.label + ")";
            }
        }

        /**
         * Single-label event with the same equality, hash and print shape as MoreEvent, told apart
         * only by its class.
         */
        public static final class MoreActionsEvent extends MenuEvent {
            private final String label;

            public MoreActionsEvent(String label) {
                super(null);
                this.label = label;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * Identity first, then the exact type, then the label through Intrinsics.areEqual.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof MoreActionsEvent) || !Intrinsics.areEqual(this.label, ((MoreActionsEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * A null label hashes to 0, and a non-null label hashes to its String.hashCode.
             */
            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "MoreActions(label=" + this.label + ")";
            }
        }

        /**
         * Single-label event for the contacts entry; its counterpart without data is
         * ObjectEvent.MoreContactBack.
         */
        public static final class MoreContactsEvent extends MenuEvent {
            private final String label;

            public MoreContactsEvent(String label) {
                super(null);
                this.label = label;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * Returns false for any other type, including ObjectEvent.MoreContactBack.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof MoreContactsEvent) || !Intrinsics.areEqual(this.label, ((MoreContactsEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "MoreContacts(label=" + this.label + ")";
            }
        }

        /**
         * Single-label event; its toString prints MoreFAQ in capitals, which differs from the
         * class name's casing.
         */
        public static final class MoreFaqEvent extends MenuEvent {
            private final String label;

            public MoreFaqEvent(String label) {
                super(null);
                this.label = label;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * Equal only to another MoreFaqEvent with an equal or equally null label.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof MoreFaqEvent) || !Intrinsics.areEqual(this.label, ((MoreFaqEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                // The printed prefix is MoreFAQ, so log searches for MoreFaq by exact case will
                // not match it.
                return "MoreFAQ(label=" + this.label + ")";
            }
        }

        /**
         * Two-field event keyed by label and storeName; neither field is final or a constructor
         * parameter, and both take part in equality and hashing.
         */
        public static final class MoreStoreLocatorEvent extends MenuEvent {
            private String label;
            private String storeName;

            public final String getLabel() {
                return this.label;
            }

            public final String getStoreName() {
                return this.storeName;
            }

            /**
             * Identity returns true; any other type returns false before any field is read.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof MoreStoreLocatorEvent)) {
                        return false;
                    }
                    MoreStoreLocatorEvent moreStoreLocatorEvent = (MoreStoreLocatorEvent) other;
                    // Both fields must match; a null on one side matches only a null on the other,
                    // as Intrinsics.areEqual treats null.
                    if (!Intrinsics.areEqual(this.label, moreStoreLocatorEvent.label) || !Intrinsics.areEqual(this.storeName, moreStoreLocatorEvent.storeName)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Combines the fields as labelHash times 31 plus storeNameHash, with each null counted
             * as 0; for example, label "a" with a null storeName gives 97 * 31 + 0 = 3007.
             */
            public int hashCode() {
                String str = this.label;
                int storeNameHash = 0;
                // Multiplying by 31 makes order matter: label "a" with storeName "b" gives 97 * 31
                // + 98 = 3105, while the swapped values give 98 * 31 + 97 = 3135. int arithmetic
                // wraps silently on overflow.
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String storeName = this.storeName;
                if (storeName != null) {
                    storeNameHash = storeName.hashCode();
                }
                return hashCode + storeNameHash;
            }

            public String toString() {
                // Prints both fields in declaration order; a null prints as the text null.
                return "MoreStoreLocator(label=" + this.label + ", storeName=" + this.storeName + ")";
            }

            protected MoreStoreLocatorEvent() {
                super(null);
            }
        }

        /**
         * Single-label event for the social entry; ObjectEvent.MoreSocialBack is its data-free
         * counterpart.
         */
        public static final class MoreSocialEvent extends MenuEvent {
            private final String label;

            public MoreSocialEvent(String label) {
                super(null);
                this.label = label;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * Matches only another MoreSocialEvent whose label is equal, or null when this one is
             * null.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof MoreSocialEvent) || !Intrinsics.areEqual(this.label, ((MoreSocialEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * The hash follows the label alone, keeping it consistent with equals.
             */
            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "MoreSocial(label=" + this.label + ")";
            }
        }

        /**
         * Single-label event for navigation bar taps; equality and hash depend only on the label.
         */
        public static final class NavbarEvent extends MenuEvent {
            private final String label;

            public NavbarEvent(String label) {
                super(null);
                this.label = label;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * Identity short-circuit, exact type check, then label comparison; null labels are
             * allowed on either side.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof NavbarEvent) || !Intrinsics.areEqual(this.label, ((NavbarEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            /**
             * Prints Navbar(label=...), dropping the Event suffix.
             */
            public String toString() {
                return "Navbar(label=" + this.label + ")";
            }
        }

        /**
         * Single-label event; CalendarLabelEvent and CalendarVisibleEvent are separate types and
         * never compare equal to it.
         */
        public static final class ShowCalendarEvent extends MenuEvent {
            private final String label;

            public ShowCalendarEvent(String label) {
                super(null);
                this.label = label;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * Returns false for any object that is not a ShowCalendarEvent, before any field is
             * read.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof ShowCalendarEvent) || !Intrinsics.areEqual(this.label, ((ShowCalendarEvent) other).label)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * A null label gives 0, otherwise the label's String.hashCode.
             */
            public int hashCode() {
                String str = this.label;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "ShowCalendar(label=" + this.label + ")";
            }
        }

        /**
         * Two-string event; the constructor takes label then category, while the fields are
         * declared category first, so positional callers must follow the constructor order.
         */
        public static final class CalendarLabelEvent extends MenuEvent {
            private final String category;
            private final String label;

            /**
             * Argument order is label then category; swapping two strings compiles silently and
             * creates an unequal event with a different hash.
             */
            public CalendarLabelEvent(String label, String category) {
                super(null);
                this.label = label;
                this.category = category;
            }

            public final String getCategory() {
                return this.category;
            }

            public final String getLabel() {
                return this.label;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof CalendarLabelEvent)) {
                        return false;
                    }
                    CalendarLabelEvent calendarLabelEvent = (CalendarLabelEvent) other;
                    // Both fields must match, compared label first; a null matches only a null.
                    if (!Intrinsics.areEqual(this.label, calendarLabelEvent.label) || !Intrinsics.areEqual(this.category, calendarLabelEvent.category)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * The hash is label first: labelHash times 31 plus categoryHash. For example, label
             * "a" with category "b" gives 97 * 31 + 98 = 3105, and a null category adds 0.
             */
            public int hashCode() {
                String str = this.label;
                int categoryHash = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String category = this.category;
                if (category != null) {
                    categoryHash = category.hashCode();
                }
                return hashCode + categoryHash;
            }

            public String toString() {
                // Prints Calendar(label=..., category=...); Destination.CalendarDestination also
                // starts with Calendar but prints value=.
                return "Calendar(label=" + this.label + ", category=" + this.category + ")";
            }
        }

        /**
         * Holds a boxed Integer, so null is allowed and hashes to 0. Equality goes through Intrinsics.areEqual
         * and not ==, so that two separate Integer boxes holding the same value compare equal.
         */
        public static final class CalendarVisibleEvent extends MenuEvent {
            private final Integer number;

            public CalendarVisibleEvent(Integer number) {
                super(null);
                this.number = number;
            }

            /**
             * Returns the boxed value as stored, which may be null, so callers that unbox must
             * check for null first.
             */
            public final Integer getNumber() {
                return this.number;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof CalendarVisibleEvent) || !Intrinsics.areEqual(this.number, ((CalendarVisibleEvent) other).number)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Integer.hashCode is the int value itself, so number 5 hashes to 5; a null number
             * hashes to 0, the same as number 0, although the two are not equal.
             */
            public int hashCode() {
                Integer num = this.number;
                if (num != null) {
                    return num.hashCode();
                }
                return 0;
            }

            public String toString() {
                // A null number prints as the text null.
                return "CalendarVisible(number=" + this.number + ")";
            }
        }

        /**
         * Checklist event one level deeper than ChecklistEvent, keyed by label and lvl2.
         */
        public static final class CheckListLvl2Event extends MenuEvent {
            private final String label;
            private final String lvl2;

            /**
             * Argument order is label then lvl2, matching the field order used in equals, hashCode
             * and toString.
             */
            public CheckListLvl2Event(String label, String lvl2) {
                super(null);
                this.label = label;
                this.lvl2 = lvl2;
            }

            public final String getLabel() {
                return this.label;
            }

            public final String getLvl2() {
                return this.lvl2;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof CheckListLvl2Event)) {
                        return false;
                    }
                    CheckListLvl2Event checkListLvl2Event = (CheckListLvl2Event) other;
                    // Compares label first, then lvl2, each through Intrinsics.areEqual, and
                    // returns false on the first mismatch.
                    if (!Intrinsics.areEqual(this.label, checkListLvl2Event.label) || !Intrinsics.areEqual(this.lvl2, checkListLvl2Event.lvl2)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * The hash is labelHash times 31 plus lvl2Hash, with nulls counted as 0; label "a"
             * with lvl2 "b" gives 3105.
             */
            public int hashCode() {
                String str = this.label;
                int lvl2Hash = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String lvl2 = this.lvl2;
                if (lvl2 != null) {
                    lvl2Hash = lvl2.hashCode();
                }
                return hashCode + lvl2Hash;
            }

            public String toString() {
                return "CheckListLvl2(label=" + this.label + ", lvl2=" + this.lvl2 + ")";
            }
        }

        /**
         * Three-level checklist event plus a selection flag; all four values take part in equality
         * and hashing.
         */
        public static final class CheckListLvl2Lvl3Event extends MenuEvent {
            private final boolean isSelected;
            private final String label;
            private final String lvl2;
            private final String lvl3;

            /**
             * Three strings come before the boolean, so mixing up label, lvl2 and lvl3 at a call
             * site is not caught by the compiler.
             */
            public CheckListLvl2Lvl3Event(String label, String lvl2, String lvl3, boolean isSelected) {
                super(null);
                this.label = label;
                this.lvl2 = lvl2;
                this.lvl3 = lvl3;
                this.isSelected = isSelected;
            }

            public final String getLabel() {
                return this.label;
            }

            public final String getLvl2() {
                return this.lvl2;
            }

            public final String getLvl3() {
                return this.lvl3;
            }

            public final boolean isSelected() {
                return this.isSelected;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof CheckListLvl2Lvl3Event)) {
                        return false;
                    }
                    CheckListLvl2Lvl3Event checkListEvent = (CheckListLvl2Lvl3Event) other;
                    // The strings go through Intrinsics.areEqual, while the primitive isSelected
                    // is compared with !=, so events that differ only in selection state are
                    // unequal.
                    if (!Intrinsics.areEqual(this.label, checkListEvent.label) || !Intrinsics.areEqual(this.lvl2, checkListEvent.lvl2)
                            || !Intrinsics.areEqual(this.lvl3, checkListEvent.lvl3) || this.isSelected != checkListEvent.isSelected) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Folds the fields in order with factor 31: ((labelHash * 31 + lvl2Hash) * 31 +
             * lvl3Hash) * 31 + selected.
             */
            public int hashCode() {
                String str = this.label;
                int lvl3Hash = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String lvl2 = this.lvl2;
                int lvl2Result = (hashCode + (lvl2 != null ? lvl2.hashCode() : 0)) * 31;
                String lvl3 = this.lvl3;
                if (lvl3 != null) {
                    lvl3Hash = lvl3.hashCode();
                }
                int result = (lvl2Result + lvl3Hash) * 31;
                boolean selected = this.isSelected;
                // The flag adds 1 or 0 instead of Boolean.hashCode's 1231 or 1237. For example,
                // "a", "b", null, true gives ((97 * 31 + 98) * 31 + 0) * 31 + 1 = 2983906.
                return result + (selected ? 1 : 0);
            }

            public String toString() {
                return "CheckListLvl2Lvl3(label=" + this.label + ", lvl2=" + this.lvl2 + ", lvl3=" + this.lvl3 + ", isSelected=" + this.isSelected + ")";
            }
        }

        /**
         * The same three checklist levels as CheckListLvl2Lvl3Event but without the selection
         * flag, and a separate type, so the two never compare equal.
         */
        public static final class CheckListLvl2Lvl3ShopEvent extends MenuEvent {
            private final String label;
            private final String lvl2;
            private final String lvl3;

            public CheckListLvl2Lvl3ShopEvent(String label, String lvl2, String lvl3) {
                super(null);
                this.label = label;
                this.lvl2 = lvl2;
                this.lvl3 = lvl3;
            }

            public final String getLabel() {
                return this.label;
            }

            public final String getLvl2() {
                return this.lvl2;
            }

            public final String getLvl3() {
                return this.lvl3;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof CheckListLvl2Lvl3ShopEvent)) {
                        return false;
                    }
                    CheckListLvl2Lvl3ShopEvent shopEvent = (CheckListLvl2Lvl3ShopEvent) other;
                    // All three strings must match in order; any null matches only a null in the
                    // same position.
                    if (!Intrinsics.areEqual(this.label, shopEvent.label) || !Intrinsics.areEqual(this.lvl2, shopEvent.lvl2)
                            || !Intrinsics.areEqual(this.lvl3, shopEvent.lvl3)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * The same fold as the four-field version without the trailing flag step; "a", "b",
             * null gives (97 * 31 + 98) * 31 + 0 = 96255.
             */
            public int hashCode() {
                String str = this.label;
                int lvl3Hash = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String lvl2 = this.lvl2;
                int lvl2Result = (hashCode + (lvl2 != null ? lvl2.hashCode() : 0)) * 31;
                String lvl3 = this.lvl3;
                if (lvl3 != null) {
                    lvl3Hash = lvl3.hashCode();
                }
                return lvl2Result + lvl3Hash;
            }

            public String toString() {
                return "CheckListLvl2Lvl3Shop(label=" + this.label + ", lvl2=" + this.lvl2 + ", lvl3=" + this.lvl3 + ")";
            }
        }

        /**
         * Settings toggle event keyed by label and the on or off state.
         */
        public static final class MoreSettingsEvent extends MenuEvent {
            private final boolean isOn;
            private final String label;

            /**
             * Argument order is label then isOn; the boolean getter is named isOn.
             */
            public MoreSettingsEvent(String label, boolean isOn) {
                super(null);
                this.label = label;
                this.isOn = isOn;
            }

            public final String getLabel() {
                return this.label;
            }

            public final boolean isOn() {
                return this.isOn;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof MoreSettingsEvent)) {
                        return false;
                    }
                    MoreSettingsEvent moreSettingsEvent = (MoreSettingsEvent) other;
                    // The label goes through Intrinsics.areEqual, while isOn is compared directly
                    // as a primitive.
                    if (!Intrinsics.areEqual(this.label, moreSettingsEvent.label) || this.isOn != moreSettingsEvent.isOn) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * The hash is labelHash times 31 plus 1 for on or 0 for off, so label "a" gives 3008
             * when on and 3007 when off.
             */
            public int hashCode() {
                String str = this.label;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                boolean on = this.isOn;
                return hashCode + (on ? 1 : 0);
            }

            public String toString() {
                return "MoreSettings(label=" + this.label + ", isOn=" + this.isOn + ")";
            }
        }

        /**
         * Push planning event keyed by label and a planned flag; it has the same shape as
         * MoreSettingsEvent, but the two never compare equal.
         */
        public static final class PushPlannedEvent extends MenuEvent {
            private final boolean isPlanned;
            private final String label;

            public PushPlannedEvent(String label, boolean isPlanned) {
                super(null);
                this.label = label;
                this.isPlanned = isPlanned;
            }

            public final String getLabel() {
                return this.label;
            }

            public final boolean isPlanned() {
                return this.isPlanned;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof PushPlannedEvent)) {
                        return false;
                    }
                    PushPlannedEvent pushPlannedEvent = (PushPlannedEvent) other;
                    // Unequal when either the label or the flag differs; null labels are allowed.
                    if (!Intrinsics.areEqual(this.label, pushPlannedEvent.label) || this.isPlanned != pushPlannedEvent.isPlanned) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Label "a" with isPlanned true gives 97 * 31 + 1 = 3008; a null label contributes 0
             * before the flag is added.
             */
            public int hashCode() {
                String str = this.label;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                boolean planned = this.isPlanned;
                return hashCode + (planned ? 1 : 0);
            }

            public String toString() {
                // Prints PushPlanned(label=..., isPlanned=...), with the boolean as true or false.
                return "PushPlanned(label=" + this.label + ", isPlanned=" + this.isPlanned + ")";
            }
        }

        /**
         * viewNumber is a boxed Integer and may be null. It is compared with Intrinsics.areEqual, so equal
         * values in different boxes still match.
         */
        public static final class OnboardingEvent extends MenuEvent {
            private final String label;
            private final Integer viewNumber;

            /**
             * Argument order is label then viewNumber; either may be null.
             */
            public OnboardingEvent(String label, Integer viewNumber) {
                super(null);
                this.label = label;
                this.viewNumber = viewNumber;
            }

            public final String getLabel() {
                return this.label;
            }

            public final Integer getViewNumber() {
                return this.viewNumber;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof OnboardingEvent)) {
                        return false;
                    }
                    OnboardingEvent onboardingEvent = (OnboardingEvent) other;
                    if (!Intrinsics.areEqual(this.label, onboardingEvent.label) || !Intrinsics.areEqual(this.viewNumber, onboardingEvent.viewNumber)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * The hash is labelHash times 31 plus the viewNumber's int value; label "a" with
             * viewNumber 2 gives 3007 + 2 = 3009, and a null label with viewNumber 2 gives 2.
             */
            public int hashCode() {
                String str = this.label;
                int viewNumberHash = 0;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                Integer num = this.viewNumber;
                if (num != null) {
                    viewNumberHash = num.hashCode();
                }
                return hashCode + viewNumberHash;
            }

            public String toString() {
                return "Onboarding(label=" + this.label + ", viewNumber=" + this.viewNumber + ")";
            }
        }

        /**
         * Subscription event with a label and two independent flags, all three used in equality
         * and hashing.
         */
        public static final class SubscribeEvent extends MenuEvent {
            private final boolean isExpectingChildren;
            private final String label;
            private final boolean newsLetter;

            /**
             * The two boolean parameters sit next to each other, so swapping isExpectingChildren
             * and newsLetter at a call site compiles and records the opposite choices.
             */
            public SubscribeEvent(String label, boolean isExpectingChildren, boolean newsLetter) {
                super(null);
                this.label = label;
                this.isExpectingChildren = isExpectingChildren;
                this.newsLetter = newsLetter;
            }

            public final String getLabel() {
                return this.label;
            }

            /**
             * The getter for field newsLetter is named isNewsLetter, while the other flag's field
             * already carries the is prefix.
             */
            public final boolean isNewsLetter() {
                return this.newsLetter;
            }

            public final boolean isExpectingChildren() {
                return this.isExpectingChildren;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof SubscribeEvent)) {
                        return false;
                    }
                    SubscribeEvent subscribeEvent = (SubscribeEvent) other;
                    // Both flags are compared as primitives after the label, and any difference
                    // makes the events unequal.
                    if (!Intrinsics.areEqual(this.label, subscribeEvent.label) || this.isExpectingChildren != subscribeEvent.isExpectingChildren
                            || this.newsLetter != subscribeEvent.newsLetter) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Folds the fields as (labelHash * 31 + expecting) * 31 + newsLetter; label "a" with
             * (true, false) gives 3008 * 31 = 93248, and (false, true) gives 93217 + 1 = 93218.
             */
            public int hashCode() {
                String str = this.label;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                boolean expectingChildren = this.isExpectingChildren;
                int result = (hashCode + (expectingChildren ? 1 : 0)) * 31;
                boolean newsLetter = this.newsLetter;
                return result + (newsLetter ? 1 : 0);
            }

            public String toString() {
                return "Subscribe(label=" + this.label + ", isExpectingChildren=" + this.isExpectingChildren + ", newsLetter=" + this.newsLetter + ")";
            }
        }

        /**
         * Screen-view event keyed by screenName instead of label, so its toString uses
         * screenName=.
         */
        public static final class TrackScreenEvent extends MenuEvent {
            private final String screenName;

            public TrackScreenEvent(String screenName) {
                super(null);
                this.screenName = screenName;
            }

            public final String getScreenName() {
                return this.screenName;
            }

            /**
             * Equal only to another TrackScreenEvent whose screenName is equal, or null when this
             * one is null.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof TrackScreenEvent) || !Intrinsics.areEqual(this.screenName, ((TrackScreenEvent) other).screenName)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Hash is the screenName's String.hashCode, or 0 when it is null.
             */
            public int hashCode() {
                String str = this.screenName;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "TrackScreen(screenName=" + this.screenName + ")";
            }
        }

        /**
         * A single-field value type keyed by url. Equality is exact string equality through Intrinsics.areEqual,
         * so URLs that differ only in form do not compare equal.
         */
        public static final class WebviewEvent extends MenuEvent {
            private final String url;

            public WebviewEvent(String url) {
                super(null);
                this.url = url;
            }

            public final String getUrl() {
                return this.url;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof WebviewEvent) || !Intrinsics.areEqual(this.url, ((WebviewEvent) other).url)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Returns the url's hash, or 0 when the url is null, which matches the url-only
             * equals.
             */
            public int hashCode() {
                String str = this.url;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "Webview(url=" + this.url + ")";
            }
        }
    }

    /**
     * Second branch for destinations. Each concrete subtype holds one string, value, and follows
     * the same private-constructor and marker chain as MenuEvent.
     */
    public abstract static class Destination extends NavEvent {
        private Destination() {
            // The null selects NavEvent(DefaultConstructorMarker), the same chain MenuEvent uses.
            super(null);
        }

        public Destination(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Destination with a single value; its toString prefix Calendar is shared with
         * MenuEvent.CalendarLabelEvent, but the field name differs.
         */
        public static final class CalendarDestination extends Destination {
            private final String value;

            public CalendarDestination(String value) {
                super(null);
                this.value = value;
            }

            public final String getValue() {
                return this.value;
            }

            /**
             * Identity first, then the exact type, then value comparison, with null equal only to
             * null.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof CalendarDestination) || !Intrinsics.areEqual(this.value, ((CalendarDestination) other).value)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Hash is the value's String.hashCode, or 0 for null.
             */
            public int hashCode() {
                String str = this.value;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "Calendar(value=" + this.value + ")";
            }
        }

        /**
         * Destination holding one value string; it has the same equality and hash shape as the
         * other destinations and differs only by class.
         */
        public static final class ErrorDestination extends Destination {
            private final String value;

            public ErrorDestination(String value) {
                super(null);
                this.value = value;
            }

            public final String getValue() {
                return this.value;
            }

            /**
             * An ErrorDestination never equals ObjectEvent.NetworkError, since that type is not an
             * ErrorDestination.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof ErrorDestination) || !Intrinsics.areEqual(this.value, ((ErrorDestination) other).value)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * A null value hashes to 0.
             */
            public int hashCode() {
                String str = this.value;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "Error(value=" + this.value + ")";
            }
        }

        /**
         * Destination whose toString prints Home(value=...), told apart from MenuEvent.HomeEvent's
         * Home(label=...) only by the field name.
         */
        public static final class HomeDestination extends Destination {
            private final String value;

            public HomeDestination(String value) {
                super(null);
                this.value = value;
            }

            public final String getValue() {
                return this.value;
            }

            /**
             * Requires the exact HomeDestination class; a HomeEvent with the same string is not
             * equal.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof HomeDestination) || !Intrinsics.areEqual(this.value, ((HomeDestination) other).value)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public int hashCode() {
                String str = this.value;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "Home(value=" + this.value + ")";
            }
        }

        /**
         * Destination holding one value; it never equals MenuEvent.MoreEvent, even for the same
         * string.
         */
        public static final class MoreDestination extends Destination {
            private final String value;

            public MoreDestination(String value) {
                super(null);
                this.value = value;
            }

            public final String getValue() {
                return this.value;
            }

            /**
             * Identity, exact type, then value through Intrinsics.areEqual.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof MoreDestination) || !Intrinsics.areEqual(this.value, ((MoreDestination) other).value)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public int hashCode() {
                String str = this.value;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "More(value=" + this.value + ")";
            }
        }

        /**
         * Destination for the shopping list, with a single value compared and hashed like the
         * other destinations.
         */
        public static final class ShoppingListDestination extends Destination {
            private final String value;

            public ShoppingListDestination(String value) {
                super(null);
                this.value = value;
            }

            public final String getValue() {
                return this.value;
            }

            /**
             * Equal only to another ShoppingListDestination with an equal or equally null value.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof ShoppingListDestination) || !Intrinsics.areEqual(this.value, ((ShoppingListDestination) other).value)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Returns 0 for a null value, otherwise the string's hash.
             */
            public int hashCode() {
                String str = this.value;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "ShoppingList(value=" + this.value + ")";
            }
        }

        /**
         * Destination for the web shop, with a single nullable value.
         */
        public static final class WebshopDestination extends Destination {
            private final String value;

            public WebshopDestination(String value) {
                super(null);
                this.value = value;
            }

            public final String getValue() {
                return this.value;
            }

            /**
             * Same equality scheme as the other destinations, keyed on the exact class and value.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof WebshopDestination) || !Intrinsics.areEqual(this.value, ((WebshopDestination) other).value)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Value hash, or 0 for null.
             */
            public int hashCode() {
                String str = this.value;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            public String toString() {
                // Prints Webshop(value=...); a null value prints as the text null.
                return "Webshop(value=" + this.value + ")";
            }
        }
    }

    /**
     * Third branch, for argument-free events. Each subtype has a private constructor and one
     * public INSTANCE, and none overrides equals, hashCode or toString, so they use Object's
     * identity-based versions.
     */
    public abstract static class ObjectEvent extends NavEvent {
        private ObjectEvent() {
            super(null);
        }

        /**
         * The marker is ignored; the nested singletons reach the private constructor through
         * super(null).
         */
        public ObjectEvent(DefaultConstructorMarker marker) {
            this();
        }

        public static final class CalendarNotLoggedIn extends ObjectEvent {
            /**
             * Created during class initialization, on first use of the class. With the constructor
             * private, INSTANCE is the only instance this class creates, so == and equals give the
             * same result.
             */
            public static final CalendarNotLoggedIn INSTANCE = new CalendarNotLoggedIn();

            private CalendarNotLoggedIn() {
                super(null);
            }
        }

        public static final class MoreActionsBack extends ObjectEvent {
            /**
             * Single shared instance; its toString comes from Object, as class name plus hash, not
             * a readable form like the MenuEvent types.
             */
            public static final MoreActionsBack INSTANCE = new MoreActionsBack();

            private MoreActionsBack() {
                super(null);
            }
        }

        public static final class MoreContactBack extends ObjectEvent {
            /**
             * Data-free counterpart of MenuEvent.MoreContactsEvent; the two are unrelated types
             * and never compare equal.
             */
            public static final MoreContactBack INSTANCE = new MoreContactBack();

            private MoreContactBack() {
                super(null);
            }
        }

        public static final class MoreFaqBack extends ObjectEvent {
            /**
             * Singleton with identity equality; reference INSTANCE instead of constructing one.
             */
            public static final MoreFaqBack INSTANCE = new MoreFaqBack();

            private MoreFaqBack() {
                super(null);
            }
        }

        public static final class MoreSettingsBack extends ObjectEvent {
            /**
             * Singleton with no fields, so any code holding it is holding the same object.
             */
            public static final MoreSettingsBack INSTANCE = new MoreSettingsBack();

            private MoreSettingsBack() {
                super(null);
            }
        }

        public static final class MoreSocialBack extends ObjectEvent {
            /**
             * Single instance created at class initialization; its hash is Object's identity hash.
             */
            public static final MoreSocialBack INSTANCE = new MoreSocialBack();

            private MoreSocialBack() {
                super(null);
            }
        }

        public static final class MoreStoreLocatorBack extends ObjectEvent {
            /**
             * Data-free counterpart of MenuEvent.MoreStoreLocatorEvent; the two are unrelated
             * types and never compare equal.
             */
            public static final MoreStoreLocatorBack INSTANCE = new MoreStoreLocatorBack();

            private MoreStoreLocatorBack() {
                super(null);
            }
        }

        public static final class PartnersBackEvent extends ObjectEvent {
            /**
             * Singleton created during class initialization; compare with == or equals.
             */
            public static final PartnersBackEvent INSTANCE = new PartnersBackEvent();

            private PartnersBackEvent() {
                super(null);
            }
        }

        public static final class PopupClosedEvent extends ObjectEvent {
            /**
             * Single shared INSTANCE with no fields; Object's equals makes it equal only to
             * itself.
             */
            public static final PopupClosedEvent INSTANCE = new PopupClosedEvent();

            private PopupClosedEvent() {
                super(null);
            }
        }

        public static final class NetworkError extends ObjectEvent {
            /**
             * Singleton, unrelated to Destination.ErrorDestination; it carries no message, so any
             * detail must travel in a separate event.
             */
            public static final NetworkError INSTANCE = new NetworkError();

            private NetworkError() {
                super(null);
            }
        }
    }
}
