package com.lorvevio.mobile.Games;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lorvevio.mobile.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Pick5MiddayFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Pick5MiddayFragment extends Fragment {
    /**
     * These keys must match the ones read back in onCreate; newInstance and onCreate share them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    AdView mAdView;
    WebView webView;
    ProgressDialog dialog; //Loading bar
    String js = "";
    public Pick5MiddayFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Pick5MiddayFragment.
     */
    public static Pick5MiddayFragment newInstance(String param1, String param2) {
        // The arguments travel in a Bundle rather than constructor parameters because the fragment
        // must keep an empty public constructor.
        Pick5MiddayFragment fragment = new Pick5MiddayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor, so both
        // fields stay null then.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pick5_midday, container, false);
        getActivity().setTitle("Pick 5 Midday");
        // The dialog is indeterminate (last argument true) and stays up until the page is shown
        // or the view is destroyed.
        dialog = ProgressDialog.show(getContext(), "Loading", "Please wait...", true);
        webView=view.findViewById(R.id.webView);
        // The page is kept hidden until the injected script has hidden the site's own chrome, so
        // the user never sees it unstyled.
        webView.setVisibility(View.INVISIBLE);

        // JavaScript must be enabled here, or the javascript: URL run in onPageFinished does
        // nothing.
        webView.getSettings().setJavaScriptEnabled(true);
        // Each statement takes element [0] of its class, so it assumes at least one element with
        // that class exists on the page.
        js=js+"document.getElementsByClassName('c-global-header')[0].style.display='none';";

        js=js+"document.getElementsByClassName('c-page-header')[0].style.display='none';";

        js=js+"document.getElementsByClassName('c-link-scroller c-link-scroller--game-page js-link-scroller')[0].style.display='none';";

        js=js+"document.getElementsByClassName('c-game-header')[0].style.display='none';";

        js=js+"document.getElementsByClassName('c-next-draw-box')[0].style.display='none';";

        // The length is read once before the loop, so every matching ad block present at that
        // moment is hidden.
        js=js+"var length = document.getElementsByClassName('c-game-table__ad').length;";
        js=js+"for(var i=0;i<length;i++)";
        js=js+"{";
        js=js+"document.getElementsByClassName('c-game-table__ad')[i].style.display='none';";
        js=js+"}";

        js=js+"document.getElementsByClassName('c-footer-section c-footer-section--multistate')[0].style.display='none';";

        js=js+"document.getElementsByClassName('c-footer-section c-footer-section--state')[0].style.display='none';";

        js=js+"document.getElementsByClassName('c-global-footer')[0].style.display='none';";

        // This client is installed before loadUrl below, so the first page load already reports to
        // onPageFinished.
        webView.setWebViewClient(new WebViewClient (){
            @Override
            public void onPageFinished(WebView view, String url) {
                // The script is wrapped in an immediately invoked function so that its var
                // declarations stay out of the page's global scope.
                webView.loadUrl("javascript:(function(){"+js+"})()");
                // The view is shown one second later from the UI thread's queue, so the thread
                // stays free to run the script meanwhile.
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                }, 1000);
            }
        });
        // The js string must be fully built before this load starts, because onPageFinished reads
        // the field when it fires.
        webView.loadUrl("https://www.lotteryusa.com/ohio/midday-pick-5/year");

        //Google Ads
        RequestConfiguration requestConfiguration
                = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA)
                .build();
        // The MA content rating set just above applies process-wide to every later ad request.
        MobileAds.setRequestConfiguration(requestConfiguration);
        // The completion listener is empty, so the ad request below does not wait for
        // initialization to finish.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page left before it has loaded takes its loading bar with it.
        dialog.dismiss();
    }
}
