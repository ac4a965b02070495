/*
 * Base activity for screens that share one transition pair: it plays mychart_in as the enter
 * animation when created and mychart_out as the exit animation when finishing.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kr.co.obtefen.membership.R;

public class AnimationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.mychart_in,R.anim.mychart_none);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.mychart_none, R.anim.mychart_out);
    }
}
