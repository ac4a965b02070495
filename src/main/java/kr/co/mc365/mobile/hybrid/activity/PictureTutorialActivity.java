/*
 * Shows the picture tutorial layout on an AnimationActivity screen and closes it when ibClose is
 * tapped.
 */
package kr.co.mc365.mobile.hybrid.activity;

import android.os.Bundle;

import kr.co.obtefen.membership.R;

public class PictureTutorialActivity extends AnimationActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.a_picture_tutorial);

    findViewById(R.id.ibClose).setOnClickListener((v) -> finish());
  }
}
