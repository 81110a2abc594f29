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
 * Shows one results page in a WebView with parts of the page hidden by injected JavaScript, plus a
 * banner ad below it.
 */
public class OhioFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    WebView webView;
    ProgressDialog dialog; //Loading bar
    /**
     * Script text built up in onCreateView and run by onPageFinished; it starts empty and each
     * call to onCreateView appends to it.
     */
    String js = "";
    AdView mAdView; //Advertising variable

    private String mParam1;
    private String mParam2;

    public OhioFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that stores both strings in the arguments Bundle, so they come back in onCreate
     * after the fragment is recreated.
     */
    public static OhioFragment newInstance(String param1, String param2) {
        OhioFragment fragment = new OhioFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor, so both
        // fields stay null in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ohio, container, false);

        //Change title of top bar or ActionBar
        getActivity().setTitle("Ohio Lottery Results");

        //Loading Bar while the page loads
        dialog = ProgressDialog.show(getContext(), "Loading", "Please wait...", true);

        //Connect the WebViews
        webView = view.findViewById(R.id.webView);
        // Kept hidden until onPageFinished has run the script, so the page's own header and ads
        // are not shown first.
        webView.setVisibility(View.INVISIBLE);
        webView.getSettings().setJavaScriptEnabled(true); //So we can change objects with JavaScript

        //JavaScript code to hide extraneous objects on the website
        js += "document.getElementsByClassName('c-global-header')[0].style.display='none';";
        js += "document.getElementsByClassName('c-page-header')[0].style.display='none';";
        js += "document.getElementsByClassName('c-link-scroller js-link-scroller')[0].style.display='none';";
        // Every statement below runs inside one function, so a missing element at any [0] throws
        // and skips all later statements. The loops set only the style and do not remove elements,
        // so index i stays valid against the live collection.
        js += "var length = document.getElementsByClassName('o-layout o-layout--small c-result-table__game-links').length;";
        js += "for(var i=0;i<length;i++)";
        js += "{";
        js += "document.getElementsByClassName('o-layout o-layout--small c-result-table__game-links')[i].style.display='none';";
        js += "}";
        js += "var length = document.getElementsByClassName('c-result-table__ad').length;";
        js += "for(var i=0;i<length;i++)";
        js += "{";
        js += "document.getElementsByClassName('c-result-table__ad')[i].style.display='none';";
        js += "}";
        js += "var length = document.getElementsByClassName('c-result-table__cta').length;";
        js += "for(var i=0;i<length;i++)";
        js += "{";
        js += "document.getElementsByClassName('c-result-table__cta')[i].style.display='none';";
        js += "}";
        // Only the first 'o-container' is hidden; any later ones stay visible.
        js += "document.getElementsByClassName('o-container')[0].style.display='none';";
        js += "var length = document.getElementsByClassName('o-ad-wrapper').length;";
        js += "for(var i=0;i<length;i++)";
        js += "{";
        js += "document.getElementsByClassName('o-ad-wrapper')[i].style.display='none';";
        js += "}";
        js += "document.getElementsByClassName('c-footer-section c-footer-section--multistate')[0].style.display='none';";
        js += "document.getElementsByClassName('c-footer-section c-footer-section--state')[0].style.display='none';";
        js += "document.getElementsByClassName('c-global-footer')[0].style.display='none';";

        //Run JavaScript code after the page is loaded
        webView.setWebViewClient(new WebViewClient() {
            // Runs for every finished load, so the script is injected again after any navigation
            // inside the WebView.
            public void onPageFinished(WebView view, String url) {
                webView.loadUrl("javascript:(function(){" + js + "})()"); //Run JavaScript code

                // The pause keeps the page hidden for one second after the script is sent and
                // before it is shown; it is posted, so the UI thread stays free to run the script.
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Shown even if the script threw part way, so a changed page layout still
                        // appears, just with less hidden.
                        webView.setVisibility(View.VISIBLE); //Make everything visible

                        dialog.dismiss(); //Dismiss loading bar
                    }
                }, 1000); //Wait one second
            }
        });

        //Load the correct webpage
        webView.loadUrl("https://www.lotteryusa.com/ohio/");

        //Load the advertisement
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder()
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA).build());
        // The completion listener is empty, so the ad request below does not wait for
        // initialization.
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
