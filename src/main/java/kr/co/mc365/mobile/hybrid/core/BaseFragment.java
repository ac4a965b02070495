/*
 * Fragment base class whose onCreate only passes the saved state on to Fragment's own onCreate.
 */
package kr.co.mc365.mobile.hybrid.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
