package com.dorrorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrorio.hmfo.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aReportFromTheDetailScreenReachesTheServerAndAnEmptyOneIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity.CMISP = TestServer.ISP;
        DetailActivity detail = DetailActivityTest.open("2");
        detail.findViewById(R.id.report).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        assertEquals("Northern Lights Road", ((TextView) report.findViewById(R.id.txt_report_name)).getText().toString());

        report.findViewById(R.id.btn_report_send).performClick();
        assertEquals(context.getString(R.string.report_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        ((EditText) report.findViewById(R.id.edt_report)).setText("Server 2 stops after a minute");
        report.findViewById(R.id.btn_report_send).performClick();
        TestServer.waitUntil(report::isFinishing);
        assertEquals(context.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
        TestServer.waitUntil(() -> TestServer.output().contains("Report for movie 2: Server 2 stops after a minute\n"));
        assertFalse(TestServer.output().contains("Report for movie 2: \n"));
    }
}
