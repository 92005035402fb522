package com.weltenor.xxapp.activity.study.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.StudentChaptersVO;
import com.weltenor.xxapp.contract.CourseDetailContract;
import com.weltenor.xxapp.presenterImpl.CourseDetailPresenterImpl;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.widget.TopBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows a PDF chapter. StudyDetailActivity starts it with the same extras as
 * HtmlCoursePlayActivity: "chapter" (StudentChaptersVO), "courseId", "classId" and "learnflag".
 * The chapter's resource file is downloaded into the cache directory (once per chapter) and its
 * pages are rendered with PdfRenderer into a list of images. Where the file cannot be rendered
 * (no PdfRenderer before Android 5.0, a broken file, a failed download) the URL is opened in a
 * WebView instead, with the address shown above it as a link. While learnflag is true, the time
 * spent on the screen is reported through courseInfoSave every "studysaveinterval" seconds and
 * once more when the screen is left, with the same parameters HtmlCoursePlayActivity sends.
 */
public class PdfCoursePlayActivity extends BaseActivity implements CourseDetailContract.CourseDetailView {
    private static final String TAG = "PdfCoursePlayActivity";
    private static final int MSG_TICK = 0;

    private TopBar topBar;
    private ListView pdfPages;
    private WebView pdfWeb;
    private TextView pdfTip;

    private StudentChaptersVO studentChaptersVO;
    private CourseDetailContract.CourseDetaiPresenter courseDetaiPresenter;
    private String courseId;
    private String clazzId;
    private boolean learnflag = true;
    private String pdfUrl;
    private PdfPagesAdapter pdfPagesAdapter;
    private boolean destroyed = false;

    /**
     * Milliseconds studied on this screen, counted only while it is resumed; its whole seconds are
     * sent as breakPoint.
     */
    private long studiedMillis = 0;
    private long lastTickAt;

    /**
     * Each tick adds the time since the previous tick, reports it and schedules the next tick.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TICK) {
                countStudyTime();
                upTime();
                scheduleTick();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pdf_course_play;
    }

    @Override
    public void initView() {
        topBar = (TopBar) findViewById(R.id.top_bar);
        pdfPages = (ListView) findViewById(R.id.pdf_pages);
        pdfWeb = (WebView) findViewById(R.id.pdf_web);
        pdfTip = (TextView) findViewById(R.id.pdf_tip);
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        studentChaptersVO = (StudentChaptersVO) getIntent().getSerializableExtra("chapter");
        courseId = getIntent().getStringExtra("courseId");
        clazzId = getIntent().getStringExtra("classId");
        learnflag = getIntent().getBooleanExtra("learnflag", true);
        courseDetaiPresenter = new CourseDetailPresenterImpl(this);

        pdfWeb.getSettings().setJavaScriptEnabled(true);
        pdfWeb.getSettings().setSupportZoom(true);
        pdfWeb.getSettings().setBuiltInZoomControls(true);
        pdfWeb.getSettings().setDisplayZoomControls(false);
        pdfWeb.getSettings().setUseWideViewPort(true);
        pdfWeb.getSettings().setLoadWithOverviewMode(true);
        pdfWeb.setWebViewClient(new WebViewClient());

        if (studentChaptersVO == null) {
            learnflag = false;
            pdfTip.setText("课件不存在");
            return;
        }
        topBar.setTitle(studentChaptersVO.getChapterName());
        pdfUrl = resolveUrl(studentChaptersVO);
        if (pdfUrl == null) {
            pdfTip.setText("课件不存在");
            return;
        }
        download(pdfUrl, new File(new File(getCacheDir(), "pdf"), "chapter_" + studentChaptersVO.getChapterId() + ".pdf"));
    }

    /**
     * The PDF is the chapter's resource file; the HTML address is the fallback. A path without a
     * scheme is taken relative to the resource host, as the course icons are.
     */
    private static String resolveUrl(StudentChaptersVO chapter) {
        String url = chapter.getResourceUrl();
        if (url == null || url.trim().length() == 0) {
            url = chapter.getHtmlUrl();
        }
        if (url == null || url.trim().length() == 0) {
            return null;
        }
        url = url.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file:")) {
            url = ApiManager.getBaseResUrl() + url;
        }
        return url;
    }

    /**
     * Fetches url into file on a background thread unless the file is already there, then shows
     * it on the main thread. A failed download falls back to the WebView.
     */
    private void download(final String url, final File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = file.exists() && file.length() > 0;
                if (!ok) {
                    ok = fetch(url, file);
                }
                final boolean downloaded = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) {
                            return;
                        }
                        if (downloaded) {
                            showPdf(file);
                        } else {
                            showInWebView();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Writes to a temporary file first, so an interrupted download never leaves a partial file
     * that a later visit would take for the whole document.
     */
    private static boolean fetch(String url, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File part = new File(file.getPath() + ".part");
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            input = connection.getInputStream();
            output = new FileOutputStream(part);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            output.close();
            output = null;
            return part.length() > 0 && part.renameTo(file);
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + url, e);
            return false;
        } finally {
            closeQuietly(input);
            closeQuietly(output);
            if (connection != null) {
                connection.disconnect();
            }
            part.delete();
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }

    /**
     * Opens the renderer and draws the first page once as a check, so that a file or platform
     * that cannot be rendered switches to the WebView here rather than failing in the list.
     */
    private void showPdf(File file) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                throw new IllegalStateException("PdfRenderer needs Android 5.0");
            }
            pdfPagesAdapter = new PdfPagesAdapter(this, file);
            if (pdfPagesAdapter.getCount() == 0) {
                throw new IllegalStateException("no pages");
            }
            pdfPagesAdapter.renderPage(0, pdfPagesAdapter.pageWidth(pdfPages)).recycle();
        } catch (IOException | SecurityException e) {
            // A damaged file: drop it so the next visit downloads it again.
            Log.e(TAG, "cannot read " + file, e);
            file.delete();
            renderFailed();
            return;
        } catch (Throwable e) {
            // E.g. UnsatisfiedLinkError where the platform has no native PDF support.
            Log.e(TAG, "cannot render " + file, e);
            renderFailed();
            return;
        }
        pdfPages.setAdapter(pdfPagesAdapter);
        pdfPages.setVisibility(View.VISIBLE);
        pdfWeb.setVisibility(View.GONE);
        pdfTip.setVisibility(View.GONE);
    }

    private void renderFailed() {
        if (pdfPagesAdapter != null) {
            try {
                pdfPagesAdapter.close();
            } catch (Throwable e) {
                Log.e(TAG, "close failed", e);
            }
            pdfPagesAdapter = null;
        }
        showInWebView();
    }

    /**
     * The WebView may not display a PDF itself, so the tip above it keeps the address as a link
     * that opens the file in another app.
     */
    private void showInWebView() {
        pdfPages.setVisibility(View.GONE);
        pdfTip.setText("本页无法直接显示 PDF 课件，可点击打开：\n" + pdfUrl);
        pdfTip.setVisibility(View.VISIBLE);
        pdfWeb.setVisibility(View.VISIBLE);
        pdfWeb.loadUrl(pdfUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (learnflag) {
            lastTickAt = SystemClock.elapsedRealtime();
            scheduleTick();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen reports the time so far and stops the ticks until it is resumed.
        if (learnflag) {
            handler.removeMessages(MSG_TICK);
            countStudyTime();
            upTime();
        }
    }

    private void countStudyTime() {
        long now = SystemClock.elapsedRealtime();
        studiedMillis += now - lastTickAt;
        lastTickAt = now;
    }

    /**
     * The interval is reread for every tick, so a changed setting applies from the next one. An
     * interval of 0 (or none) turns the periodic report off; the report on leaving remains.
     */
    private void scheduleTick() {
        int interval = saveInterval();
        if (interval > 0) {
            handler.sendEmptyMessageDelayed(MSG_TICK, interval * 1000L);
        }
    }

    private int saveInterval() {
        try {
            return Integer.parseInt(SPUtils.get(this, "studysaveinterval", "0").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void upTime() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("courseId", courseId);
        requestBean.addParams("clazzId", clazzId);
        requestBean.addParams("chapterId", studentChaptersVO.getChapterId());
        requestBean.addParams("breakPoint", (int) (studiedMillis / 1000));
        requestBean.addParams("timerInterval", saveInterval());
        requestBean.addParams("videoLen", studentChaptersVO.getLearnTime());
        courseDetaiPresenter.setTime(requestBean);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        pdfWeb.loadUrl("");
        if (pdfPagesAdapter != null) {
            pdfPages.setAdapter(null);
            pdfPagesAdapter.close();
            pdfPagesAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void setData(CourseDetailBean courseDetailBean) {

    }

    @Override
    public void chooseCourse(boolean flag) {

    }

    @Override
    public void setPresenter(CourseDetailContract.CourseDetaiPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * One row per PDF page: an image as wide as the list, drawn when the row is shown. Only this
     * class touches PdfRenderer, so the activity itself loads on platforms without it.
     */
    static class PdfPagesAdapter extends BaseAdapter {
        private final Context context;
        private final ParcelFileDescriptor descriptor;
        private final PdfRenderer renderer;

        PdfPagesAdapter(Context context, File file) throws IOException {
            this.context = context;
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                renderer = new PdfRenderer(descriptor);
            } catch (IOException | RuntimeException | Error e) {
                descriptor.close();
                throw e;
            }
        }

        int pageWidth(View list) {
            int width = list.getWidth();
            return width > 0 ? width : context.getResources().getDisplayMetrics().widthPixels;
        }

        /**
         * Only one page of a renderer may be open at a time, hence the lock.
         */
        synchronized Bitmap renderPage(int index, int width) {
            PdfRenderer.Page page = renderer.openPage(index);
            try {
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Pages without a background would otherwise show through as transparent.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            } finally {
                page.close();
            }
        }

        @Override
        public int getCount() {
            return renderer.getPageCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            if (convertView instanceof ImageView) {
                imageView = (ImageView) convertView;
            } else {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            imageView.setImageBitmap(renderPage(position, pageWidth(parent)));
            return imageView;
        }

        synchronized void close() {
            renderer.close();
            closeQuietly(descriptor);
        }
    }
}
