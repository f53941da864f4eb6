/*
 * Resolves a calendar style resource from the theme and reads the MaterialCalendar styleable
 * attributes from it. Each referenced style resource becomes a CalendarStyle, and the range fill
 * color becomes a Paint. All fields are set once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

/**
 * Wraps the material calendar styles in a single object.
 */
public final class CalendarStyles {

  public final CalendarStyle dayStyle;
  public final CalendarStyle selectedDayStyle;
  public final CalendarStyle invalidDayStyle;
  public final CalendarStyle todayStyle;

  public final CalendarStyle yearStyle;
  public final CalendarStyle yearSelectedStyle;

  public final CalendarStyle rangeStyle;
  public final Paint rangePaint;

  public CalendarStyles(Context context) {
    // The attribute is looked up in the context's theme, with the date picker class name passed
    // along; the resolved data is then used as a style resource id.
    int calendarStyle =
        ThemeResolver.resolveTypedValue(
                context,
                2130969707,
                com.google.android.material.datepicker.c.class.getCanonicalName())
            .data;
    TypedArray attributes =
        context.obtainStyledAttributes(calendarStyle, styleable.MaterialCalendar);
    // getResourceId returns 0 when an index is not set, and that 0 is passed on to
    // CalendarStyle.create unchanged.
    dayStyle = CalendarStyle.create(attributes.getResourceId(4, 0), context);
    selectedDayStyle =
        CalendarStyle.create(attributes.getResourceId(2, 0), context);
    yearStyle = CalendarStyle.create(attributes.getResourceId(3, 0), context);
    yearSelectedStyle =
        CalendarStyle.create(attributes.getResourceId(5, 0), context);
    ColorStateList rangeFill =
        ColorResolver.getColorStateList(context, attributes, 7);
    invalidDayStyle =
        CalendarStyle.create(attributes.getResourceId(9, 0), context);
    todayStyle =
        CalendarStyle.create(attributes.getResourceId(8, 0), context);
    rangeStyle = CalendarStyle.create(attributes.getResourceId(10, 0), context);
    rangePaint = new Paint();
    // Only the default color of the state list reaches the paint, so per-state colors are not
    // reflected.
    rangePaint.setColor(rangeFill.getDefaultColor());
    // Recycling must come after every read from the TypedArray.
    attributes.recycle();
  }
}
