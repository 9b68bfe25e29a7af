/*
 * Collects flow values for three profile-screen jobs chosen by kind, and the four object slots
 * hold different things for each kind. Kind 0 turns a profile validation error into one of three
 * messages shown through a message host. Kind 1 shows or hides a text toolbar as a visibility flag
 * changes. Any other kind converts the pager's current page into the first day of a month and
 * reports its epoch milliseconds. Slots are fixed at construction, so callers must fill them in
 * the order each kind reads them.
 */
package app.grok.userprofile;

import calendar.CalendarDay;
import calendar.CalendarSource;
import calendar.CalendarSourceImpl;

import kotlinx.coroutines.flow.FlowCollector;

import geometry.Anchor;
import androidx.compose.ui.geometry.Rect;
import geometry.Direction;
import geometry.Metrics;

import gesture.GestureState;

import java.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import material.MessageHost;

import pager.PagePosition;
import pager.PageState;

import androidx.compose.runtime.MutableIntState;

import state.FieldState;

import toolbar.Toolbars;

public final class ProfileFlowCollector implements FlowCollector {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ProfileFlowCollector(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    ErrorEvent event = (ErrorEvent) value;
                    // A null event passes the cast but fails this check, ending in
                    // NoWhenBranchMatchedException.
                    if (!(event instanceof ErrorEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ProfileError error = event.error;
                    String message;
                    // Errors are compared with equals: FirstNameEmpty selects first, LastNameEmpty
                    // selects second, BirthdayMissing selects third, and any other error throws.
                    if (error.equals(FirstNameEmpty.instance)) {
                        message = (String) first;
                    } else if (error.equals(LastNameEmpty.instance)) {
                        message = (String) second;
                    } else {
                        if (!error.equals(BirthdayMissing.instance)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        message = (String) third;
                    }
                    Object result = MessageHost.showMessage((MessageHost) fourth, message, null, null, continuation, 14);
                    // If showMessage suspended, its marker is returned so the coroutine resumes
                    // later; otherwise the emit completes with Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    boolean visible = (Boolean) value;
                    GestureState gestureState = (GestureState) first;
                    // The toolbar is shown only when the flag is true and the gesture state is
                    // active, anchored at second with the field's bounds and direction. Every
                    // other case hides it.
                    if (visible && gestureState.isActive()) {
                        FieldState fieldState = (FieldState) third;
                        Rect bounds = fieldState.bounds();
                        Direction direction = fieldState.direction;
                        Toolbars.show((Anchor) second, gestureState, bounds, (Metrics) fourth, direction);
                    } else {
                        Toolbars.hide(gestureState);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Number) value).intValue();
                    // The page index counts months from the first year of the range.
                    PagePosition position = ((PageState) first).position;
                    // The emitted number is unboxed but not used; the page is read from the pager
                    // state instead. For example, page 14 with a range starting at 1900 gives year
                    // offset 1 and month 3, so year 1901, month 3, day 1.
                    int yearOffset = ((MutableIntState) position.currentPage).getIntValue() / 12;
                    int month = ((MutableIntState) position.currentPage).getIntValue() % 12 + 1;
                    int year = ((IntRange) fourth).getFirst() + yearOffset;
                    CalendarSourceImpl calendarSource = (CalendarSourceImpl) (CalendarSource) third;
                    calendarSource.getClass();
                    CalendarDay day = calendarSource.dayOf(LocalDate.of(year, month, 1));
                    // The calendar's day for that first of the month is passed to second as boxed
                    // epoch milliseconds.
                    Long millis = new Long(day.epochMillis);
                    ((Function1) second).invoke(millis);
                    return Unit.INSTANCE;
                }
        }
    }
}
