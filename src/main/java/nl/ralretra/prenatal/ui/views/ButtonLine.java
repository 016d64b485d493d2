/*
 * Custom button made of a text label with a line beneath it, both always in one color. The
 * constructor inflates the button layout, reads android:text and android:textColor from the XML
 * attributes and applies them. The color field keeps that color so setEnabled can switch between
 * it and grey.
 */
package nl.ralretra.prenatal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import nl.ralretra.app.R;

public class ButtonLine extends FrameLayout {
   private int color;
   private TextView textView;
   private View lineView;

   public ButtonLine(Context context, AttributeSet attrs) {
      super(context, attrs);

      this.initialize(context, attrs);
   }
   
   private void initialize(Context context, AttributeSet attrs) {
      inflate(context, R.layout.button, this);

      this.color = R.color.colorPrimary;

      if(attrs != null) {
         this.textView = this.findViewById(R.id.button_text);
         this.lineView = this.findViewById(R.id.button_line);

         // Indexes 0 and 1 below follow the order of this array: text first, then textColor.
         TypedArray typedArray = context.obtainStyledAttributes(attrs,
               new int[]{android.R.attr.text, android.R.attr.textColor});

         if (typedArray.length() > 0) {
            this.textView.setText(typedArray.getText(0));

            // Without a textColor attribute, the color is resolved from colorPrimary.
            this.color = typedArray.getColor(1, ContextCompat.getColor(context, R.color.colorPrimary));

            this.setColor(this.color);
         }

         // The TypedArray must be recycled once the values are read.
         typedArray.recycle();
      }
   }

   public CharSequence getText() {
      return this.textView.getText();
   }

   public void setColor(int color) {
      this.textView.setTextColor(color);
      this.lineView.setBackgroundColor(color);
   }

   @Override
   public void setEnabled(boolean enable) {
      super.setEnabled(enable);
      // Disabling paints text and line grey; enabling restores the stored color, not the last one
      // passed to setColor, since setColor does not update the field.
      this.setColor(enable?this.color:ContextCompat.getColor(this.getContext(), R.color.grey));
   }

   public void setText(CharSequence text) {
      this.textView.setText(text);
   }
}
