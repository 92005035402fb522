/*
 * Shows one piece of HTML in a WebView. KechengDetailActivity passes the lesson description or the
 * homework text under the "content" argument. The text is loaded as a page whose base URL is the
 * resource host, so relative image paths inside it resolve there. Missing arguments or an empty
 * text show a short "暂无内容" page instead. MainActivity's exam tab passes a page address under "url".
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseFragment;

public class WebFragment extends BaseFragment {
    private WebView webContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_fragment, container, false);
        webContent = (WebView) view.findViewById(R.id.web_content);
        webContent.getSettings().setJavaScriptEnabled(true);
        webContent.getSettings().setDefaultTextEncodingName("utf-8");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webContent.loadUrl(url);
            return;
        }
        String content = getArguments() == null ? null : getArguments().getString("content");
        if (content == null || content.trim().length() == 0) {
            content = "<p style=\"color:#999999\">暂无内容</p>";
        }
        webContent.loadDataWithBaseURL(ApiManager.getBaseResUrl(), content, "text/html", "utf-8", null);
    }
}
