/*
 * Lets the user pick one of three server environments and edit the pda, pimp and oms host URLs for
 * each, then saves the choice. initViews loads the current hosts from the static fields of
 * EndpointUrls and checks the box of the stored mode. onClick handles three things: the reset
 * preset, the single-choice checkbox taps and the confirm action. Confirming copies the chosen row
 * back into EndpointUrls and into PrefsHelper under httpSiteKey, escBaseKey, pimpBaseKey and
 * omsBaseKey, then closes the screen. initViews relies on the bound views already being set.
 */
package com.brilarix.pma.android.ui.Mime;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.utils.PrefsHelper;

public class ReplaceSiteActivity extends WrapperBaseActivity {

    @Bind(R.id.check_one)
    CheckBox ckOne;
    @Bind(R.id.check_two)
    CheckBox ckTwo;
    @Bind(R.id.check_three)
    CheckBox ckThree;

    @Bind(R.id.one_one)
    EditText oneOne;
    @Bind(R.id.one_two)
    EditText oneTwo;
    @Bind(R.id.one_three)
    EditText oneThree;

    @Bind(R.id.two_one)
    EditText twoOne;
    @Bind(R.id.two_two)
    EditText twoTwo;
    @Bind(R.id.two_three)
    EditText twoThree;

    @Bind(R.id.three_one)
    EditText threeOne;
    @Bind(R.id.three_two)
    EditText threeTwo;
    @Bind(R.id.three_three)
    EditText threeThree;

    @Bind(R.id.tv_reset)
    TextView tvReset;

    /**
     * Holds the three checkboxes in screen order once initViews fills it. Index 0 is the option
     * used when no environment has been stored yet.
     */
    private CheckBox[] checkBoxes = new CheckBox[3];

    @Override
    public void loadData() {
        // Only the reset text is wired here. The confirm action reaches onClick under the
        // title_single_right_text id.
        tvReset.setOnClickListener(this);
        bindRightClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Brackets the lifecycle call with a start and an end trace marker for ActivityAgent.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.ReplaceSiteActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_site);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.ReplaceSiteActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        setTitleText("APP环境配置");
        initToolbar(false);
        setRightText("确定");
        checkBoxes[0] = ckOne;
        checkBoxes[1] = ckTwo;
        checkBoxes[2] = ckThree;
        ckOne.setOnClickListener(this);
        ckTwo.setOnClickListener(this);
        ckThree.setOnClickListener(this);
        // Fills the grid from the current EndpointUrls values before the stored mode is read, so
        // rows one and two show the live hosts. Row three always gets fixed defaults.
        unsubscribe();
        // Falls back to the current EndpointUrls.envMode when nothing is stored, and writes the
        // result back so the static field and the preference agree.
        int site = PrefsHelper.getInt2(activity, PrefsHelper.httpSiteKey, EndpointUrls.envMode);
        EndpointUrls.envMode = site;
        // -1：未配置过环境，默认选中第一项
        if (site == -1) {
            checkBoxes[0].setChecked(true);
            checkBoxes[1].setChecked(false);
            checkBoxes[2].setChecked(false);

        } else {
            for (int i = 0; i < checkBoxes.length; i++) {

                // Each checkbox tag must hold an integer string; a tag that is not a number throws
                // NumberFormatException. With a stored mode of 2, only the box whose tag parses to
                // 2 is checked. A mode that matches no tag leaves all three unchecked.
                if (EndpointUrls.envMode != Integer.parseInt(checkBoxes[i].getTag().toString())) {
                    checkBoxes[i].setChecked(false);
                } else {
                    checkBoxes[i].setChecked(true);
                }
            }
        }
    }

    private void unsubscribe() {
        oneOne.setText(EndpointUrls.pdaHost);
        oneTwo.setText(EndpointUrls.pimpHost);
        oneThree.setText(EndpointUrls.omsPdaHost);

        twoOne.setText(EndpointUrls.pdaHostSecondary);
        // Rows one and two show the same pimpHost, because EndpointUrls keeps one pimp host for
        // both modes.
        twoTwo.setText(EndpointUrls.pimpHost);
        twoThree.setText(EndpointUrls.omsPdaHostSecondary);

        threeOne.setText("http://ecspda.example");
        threeTwo.setText("https://pimpapp-cn.example");
        threeThree.setText("http://omspdaapi.example:80");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Overwrites all nine fields with a fixed preset and saves nothing. The values only
            // take effect if the user then confirms.
            case R.id.tv_reset:
                oneOne.setText("http://10.230.103.80");
                oneTwo.setText("http://10.230.39.58:33159");
                oneThree.setText("http://10.230.103.37:8380");

                twoOne.setText("http://10.230.29.29");
                twoTwo.setText("http://10.230.39.58:33159");
                twoThree.setText("http://10.230.103.38:8380");

                threeOne.setText("http://ecspda.example");
                threeTwo.setText("https://pimpapp.example");
                threeThree.setText("http://omspdaapi.example:80");
                break;

            case R.id.title_single_right_text:
                // Only the first checked box counts, and the inner break stops the loop once it is
                // saved. If no box is checked, the activity closes with nothing saved.
                for (int i = 0; i < checkBoxes.length; i++) {

                    if (!checkBoxes[i].isChecked()) continue;
                    EndpointUrls.envMode = Integer.parseInt(checkBoxes[i].getTag().toString());
                    String pdaUrl = "";
                    String pimpUrl = "";
                    String omsUrl = "";
                    // Modes 1 and 2 also update the live EndpointUrls hosts, and both write the
                    // shared pimpHost. Mode 3 only persists its values, and any other tag value
                    // persists empty strings.
                    if (EndpointUrls.envMode == 1) {
                        pdaUrl = oneOne.getText().toString().trim();
                        pimpUrl = oneTwo.getText().toString().trim();
                        omsUrl = oneThree.getText().toString().trim();
                        EndpointUrls.pdaHost = pdaUrl;
                        EndpointUrls.pimpHost = pimpUrl;
                        EndpointUrls.omsPdaHost = omsUrl;
                    } else if (EndpointUrls.envMode == 2) {
                        pdaUrl = twoOne.getText().toString().trim();
                        pimpUrl = twoTwo.getText().toString().trim();
                        omsUrl = twoThree.getText().toString().trim();
                        EndpointUrls.pdaHostSecondary = pdaUrl;
                        EndpointUrls.pimpHost = pimpUrl;
                        EndpointUrls.omsPdaHostSecondary = omsUrl;
                    } else if (EndpointUrls.envMode == 3) {
                        pdaUrl = threeOne.getText().toString().trim();
                        pimpUrl = threeTwo.getText().toString().trim();
                        omsUrl = threeThree.getText().toString().trim();
                    }

                    // The three URLs go under the same keys whatever the mode, so a later read
                    // only gets the hosts of the last confirmed environment.
                    PrefsHelper.putInt(activity, PrefsHelper.httpSiteKey, EndpointUrls.envMode);
                    PrefsHelper.putString(this, PrefsHelper.escBaseKey, pdaUrl);
                    PrefsHelper.putString(this, PrefsHelper.pimpBaseKey, pimpUrl);
                    PrefsHelper.putString(this, PrefsHelper.omsBaseKey, omsUrl);
                    break;

                }
                this.finish();
                break;

            case R.id.check_one:
                selectCheckBox(ckOne);
                break;
            case R.id.check_two:
                selectCheckBox(ckTwo);
                break;
            case R.id.check_three:
                selectCheckBox(ckThree);
                break;

        }
    }

    /**
     * Gives the checkboxes radio-button behaviour. The tapped box is forced checked even if the
     * tap had just unchecked it, and every other box is cleared. Matching is by view id, so each
     * box in checkBoxes needs a distinct id.
     */
    private void selectCheckBox(CheckBox checkBox) {
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBox.getId() == checkBoxes[i].getId()) {
                checkBox.setChecked(true);
            } else {
                checkBoxes[i].setChecked(false);
            }
        }
    }

    public void onNotice(String msg) {
        
    }

    @Override
    public void onBluetoothStateChanged() {
        
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.ReplaceSiteActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.ReplaceSiteActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.ReplaceSiteActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.ReplaceSiteActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.ReplaceSiteActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.ReplaceSiteActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.ReplaceSiteActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}
