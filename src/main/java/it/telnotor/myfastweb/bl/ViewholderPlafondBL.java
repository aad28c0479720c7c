/*
 * Turns a plafond or distance-class usage item into display values and sends them to the view
 * holder callback. A PlafondR3 becomes a residual text, a "/ total unit" text, its label and a
 * percentage, or "∞" with a percentage of -1 when it has no limit. A DistanceClassUsageR3 becomes
 * a minutes string whose leading total is made bold and enlarged. Items of any other type are
 * ignored.
 */
package it.telnotor.myfastweb.bl;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.ViewholderPlafondCallback;
import it.telnotor.myfastweb.model.DistanceClassUsageR3;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.model.enums.ServiceType;

/**
 *  This class manages the communication between the viewholders and the code
 */
public class ViewholderPlafondBL {

    private ViewholderPlafondCallback callback;

    public ViewholderPlafondBL(ViewholderPlafondCallback callback) {
        this.callback = callback;
    }

    /**
     *  The method carries out specific actions based on the type of item passed as a parameter
     * @param type the type of the element for which it currently wants to create the viewholder
     */
    public void doProcessItem(ServiceTypeObj type) {

        if (type instanceof PlafondR3) {

            PlafondR3 plafondR3 = (PlafondR3) type;

            String value = String.valueOf(Math.round(plafondR3.getResidual()));
            String total_value = "";
            int percentage = -1;
            // Treated as unlimited when the type is "UCAP" or when residual or total is -1;
            // total_value then stays empty and percentage stays -1.
            if((plafondR3.getPlafondType()!=null&&plafondR3.getPlafondType().equals("UCAP"))||
                    plafondR3.getResidual()==-1 || plafondR3.getTotal()==-1)
                value="∞";
            else {
                // Data plafonds format the raw residual with data_gb; any other service type uses
                // the rounded value, e.g. a residual of 12.6 becomes "13" inside credit_value.
                if (plafondR3.getServiceType().equals(ServiceType.DATA.name()))
                    value = MyTelnotor.getGlobalContext().getString(R.string.data_gb, plafondR3.getResidual());
                else
                    value = MyTelnotor.getGlobalContext().getString(R.string.credit_value, value);
                // Derived from the threshold, e.g. a threshold of 30 gives 70.
                percentage = 100 - plafondR3.getThreshold();
                // For example, a total of 50.4 with unit "GB" gives "/ 50 GB".
                total_value = "/ " + Math.round(plafondR3.getTotal()) + " " + plafondR3.getMeasureUnit();
            }

            callback.onProcessedPlafond(value, total_value, plafondR3.getLabel(), percentage,plafondR3.getIncludedPlafonds());
        } else if (type instanceof DistanceClassUsageR3) {

            String usage = MyTelnotor.getGlobalContext().getString(R.string.minutes_value, ((DistanceClassUsageR3) type).getTotal());
            SpannableString spannableString = new SpannableString(usage);

            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

            // The bold span and the 1.2x size span both cover characters 0 to getTotal().length(),
            // e.g. the first three characters for a total of "120".
            spannableString.setSpan(boldSpan, 0, ((DistanceClassUsageR3) type).getTotal().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            RelativeSizeSpan downRelativeSizeSpan = new RelativeSizeSpan(1.2f);
            spannableString.setSpan(downRelativeSizeSpan, 0, ((DistanceClassUsageR3) type).getTotal().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            callback.onProcessedExtra(((DistanceClassUsageR3) type).getDistanceClass(),spannableString);

        }

    }

}
