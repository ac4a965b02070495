/*
 * Fills one summary card from a SusulInfoItem, choosing the labels, values and tap action by the
 * item's type. The item and context arrive only through the two-argument constructor, and
 * setRetainInstance keeps this instance across configuration changes. With no item the inflated
 * view is returned unfilled, and an empty package name shows the second layout instead of the
 * card. Tapping the card opens OpActivity for type "susul" and FatActivity otherwise, and for
 * surgeries a doctor link loads a URL in MainActivity.
 */
package kr.co.mc365.mobile.hybrid.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kr.co.obtefen.membership.R;
import kr.co.mc365.mobile.hybrid.activity.MainActivity;
import kr.co.mc365.mobile.hybrid.common.Utils;
import kr.co.mc365.mobile.hybrid.itmes.SusulInfoItem;
import kr.co.mc365.mobile.hybrid.mychart.activity.FatActivity;
import kr.co.mc365.mobile.hybrid.mychart.activity.OpActivity;

public class MySurgeryInfoItemFragment extends Fragment{
    /**
     * Null when the fragment is made through the no-arg constructor, and onCreateView then returns
     * the bare layout.
     */
    private SusulInfoItem mSusulInfoItem;
    /**
     * Set only by the two-argument constructor; the click handlers use it to build intents and to
     * log analytics events.
     */
    private Context mContext;
    private ViewGroup mViewGroup;


    //required
    public  MySurgeryInfoItemFragment(){}

    /**
     * The values are not stored in fragment arguments, so an instance the system rebuilds through
     * the no-arg constructor has both fields null.
     */
    public  MySurgeryInfoItemFragment(Context mContext, SusulInfoItem SusulInfoItem){
        this.mContext = mContext;
        this.mSusulInfoItem = SusulInfoItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so the fields from the constructor, when the activity is
        // recreated for a configuration change.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState){
        super . onViewCreated(v , savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewGroup = (ViewGroup)inflater.inflate(R.layout.f_mysurgeryinfo_item, container, false);
        final LinearLayout f_myInfo_itemLayout = (LinearLayout) mViewGroup.findViewById(R.id.f_myinfo_item_layout);
        final LinearLayout f_myInfo_itemLayout2 = (LinearLayout) mViewGroup.findViewById(R.id.f_myinfo_item_layout2);


        TextView f_myInfo_item_label1 = (TextView) mViewGroup.findViewById(R.id.f_myinfo_item_label1);
        TextView f_myInfo_item_label2 = (TextView) mViewGroup.findViewById(R.id.f_myinfo_item_label2);
        TextView f_myInfo_item_label3 = (TextView) mViewGroup.findViewById(R.id.f_myinfo_item_label3);
        TextView f_myInfo_item_label4 = (TextView) mViewGroup.findViewById(R.id.f_myinfo_item_label4);

        TextView f_myInfo_item_text1 = (TextView) mViewGroup.findViewById(R.id.f_myinfo_item_text1);
        TextView f_myInfo_item_text2 = (TextView) mViewGroup.findViewById(R.id.f_myinfo_item_text2);
        TextView f_myInfo_item_text3 = (TextView) mViewGroup.findViewById(R.id.f_myinfo_item_text3);
        TextView f_myInfo_item_text4 = (TextView) mViewGroup.findViewById(R.id.f_myinfo_item_text4);
        final TextView f_myInfo_item_text5 = (TextView) mViewGroup.findViewById(R.id.f_myinfo_item_text5);

        if (mSusulInfoItem == null)
            return mViewGroup;

        final String packageName = mSusulInfoItem.getPackageName();
        final String type = mSusulInfoItem.getType();

        // An empty package name hides the detail layout and shows the second one, with no labels,
        // values or click handlers set.
        if (packageName.equals("")) {
            f_myInfo_itemLayout.setVisibility(LinearLayout.GONE);
            f_myInfo_itemLayout2.setVisibility(LinearLayout.VISIBLE);
        } else {
            final String linkUrl = mSusulInfoItem.getLinkUrl();

            f_myInfo_itemLayout.setVisibility(LinearLayout.VISIBLE);
            f_myInfo_itemLayout2.setVisibility(LinearLayout.GONE);

            // For "susul", an item with sizes 30 and 28, weight 62 and a doctor name shows "L 30cm
            // / R 28cm" and "62kg", and text5 becomes a link to the doctor page.
            if (type.equals("susul")) {
                f_myInfo_item_label1.setText("수술명");
                f_myInfo_item_label2.setText("수술전사이즈");
                f_myInfo_item_label3.setText("체중");
                f_myInfo_item_label4.setText("집도의");

                f_myInfo_item_text1.setText(mSusulInfoItem.getPackageName());
                f_myInfo_item_text2.setText("L " + mSusulInfoItem.getL_Size() + "cm / R " + mSusulInfoItem.getR_Size() + "cm");
                f_myInfo_item_text3.setText(mSusulInfoItem.getVitBw() + "kg");
                f_myInfo_item_text4.setText(mSusulInfoItem.getDoctorName());

                final String doctorUrl = mSusulInfoItem.getDoctorUrl();

                f_myInfo_item_text5.setVisibility(TextView.VISIBLE);
                f_myInfo_item_text5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Assumes the host is MainActivity; the cast throws if this card sits in
                        // any other activity.
                        MainActivity mainActivity = (MainActivity) getActivity();

                        mainActivity.setLoadUrl(doctorUrl);
                        Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]진료일정");
                    }
                });

                f_myInfo_itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        runMyChartOpActivity();
                        Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]전체 수술 내역(fragment)");
                    }
                });
            } else {
                // Every type other than "susul" shows only the right-side size, such as "28cm",
                // shows the area name where the doctor would be, and hides the doctor link.
                f_myInfo_item_label1.setText("시술명");
                f_myInfo_item_label2.setText("사이즈");
                f_myInfo_item_label3.setText("체중");
                f_myInfo_item_label4.setText("부위");

                f_myInfo_item_text1.setText(mSusulInfoItem.getPackageName());
                f_myInfo_item_text2.setText(mSusulInfoItem.getR_Size() + "cm");
                f_myInfo_item_text3.setText(mSusulInfoItem.getVitBw() + "kg");
                f_myInfo_item_text4.setText(mSusulInfoItem.getMaSlipCodeName());

                f_myInfo_item_text5.setVisibility(TextView.GONE);

                f_myInfo_itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        runMyChartFatActivity();
                        Utils.logFirebaseAnalyticsButtonClickEvents(mContext, "[나의차트]전체 시술 내역(fragment)");
                    }
                });
            }

        }

        return mViewGroup;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super . onActivityCreated( savedInstanceState );
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    private  void runMyChartFatActivity(){
        Intent intent = new Intent(mContext, FatActivity.class);
        // Both detail screens start with request code 1000, and this class does not override
        // onActivityResult.
        startActivityForResult(intent,1000);
    }

    private  void runMyChartOpActivity(){
        Intent intent = new Intent(mContext, OpActivity.class);
        startActivityForResult(intent,1000);
    }
}
