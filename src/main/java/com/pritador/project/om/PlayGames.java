/*
 * Shows a market's play screen. The name, open, close and result times come from the intent, the
 * wallet balance and the game list are fetched from the server, and each game layout or handler
 * method starts a betting activity with the same extras. onCreate builds the ApiService client,
 * requests the wallet when an employee id is stored, and enqueues the game-days and game-list
 * calls, whose callbacks receive this activity. The static updateWalletFromJson and showBazarGames
 * turn server JSON into the wallet text and a three-column grid, and loadWallet's callback feeds
 * the first of these. onResume and the update handler repeat the wallet request.
 */
package com.pritador.project.om;

import json.CallAdapterMode;
import json.ClientConfig;
import json.NameMapping;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jsoncore.ConverterFactory;

import com.pritador.game.six.R;
import com.pritador.project.om.pojo.BazarGamesModel;

import common.GameDaysCallback;
import common.GameListCallback;
import h8.LoadingDialog;

import network.ApiCall;
import network.ApiResponse;
import network.ResponseCallback;
import network.RetrofitBuilder;

import adapters.BazarGamesAdapter;

import calladapter.ApiCallAdapter;

import converter.ResponseConverterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import m2.AppUtils;

import http.HttpClient;

import logging.HttpLogInterceptor;

import storage.PrefsStore;

import prefs.PrefsHelper;

import t8.ApiService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.BaseActivity;

public class PlayGames extends BaseActivity {
    /**
     * openTime and closeTime are read once from the extras and passed on to every game activity
     * and to the games adapter; gameName is the market name sent with both list requests.
     */
    public String openTime, closeTime, empId, gameName;
    public TextView openText, closeText, walletText, resultText, gameNameText, daysText, emptyView;
    public RecyclerView gamesList;
    public LinearLayout redBracketLayout, digitJodiLayout, spMotorLayout, dpMotorLayout, choicePannaLayout;
    public ApiService apiService;
    /**
     * Shown through its dialog field and hidden through dismiss; loadWallet's callback dismisses
     * it on each response path.
     */
    public LoadingDialog loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_games_act);
        getSupportActionBar().hide();
        loader = new LoadingDialog(this);

        redBracketLayout = findViewById(R.id.layout_red_bracket);
        digitJodiLayout = findViewById(R.id.layout_digit_based_jodi);
        spMotorLayout = findViewById(R.id.layout_sp_motor);
        dpMotorLayout = findViewById(R.id.layout_dp_motor);
        choicePannaLayout = findViewById(R.id.layout_choice_panna);

        gamesList = findViewById(R.id.rvBazarGames);
        emptyView = findViewById(R.id.tvBazarNotFound);

        Intent intent = getIntent();
        // The name extra is both the heading text and the key for the game-days and game-list
        // requests.
        gameName = intent.getStringExtra("name");

        openTime = intent.getStringExtra("open");
        closeTime = intent.getStringExtra("close");
        String resultTime = intent.getStringExtra("result");

        gameNameText = findViewById(R.id.game_name_tv);
        openText = findViewById(R.id.open_tv);
        closeText = findViewById(R.id.close_tv);
        walletText = findViewById(R.id.text_v_wallet_play);
        resultText = findViewById(R.id.result_tv_play);
        daysText = findViewById(R.id.lblDays);

        openText.setText(AppUtils.newBuilder(" Open  ").append(openTime).toString());
        closeText.setText(AppUtils.newBuilder(" Close  ").append(closeTime).toString());

        resultText.setText(resultTime);
        gameNameText.setText(gameName);

        PrefsStore storage = (PrefsStore) PrefsHelper.get(this);
        // Null when no employee id is stored, in which case the wallet is not requested here or in
        // onResume.
        empId = storage.getString("sp_emp_id", null);
        storage.getString("sp_emp_name", null);

        HttpLogInterceptor logInterceptor = new HttpLogInterceptor();
        HttpClient.ClientBuilderFactory clientBuilderFactory = AppUtils.withLogging(logInterceptor, HttpLogInterceptor.LogLevel.BODY, logInterceptor);
        HttpClient client = new HttpClient(clientBuilderFactory);

        ConverterFactory converterFactory = ConverterFactory.DEFAULT;
        CallAdapterMode callAdapterMode = CallAdapterMode.DEFAULT;
        NameMapping nameMapping = NameMapping.IDENTITY;
        HashMap methodMap = new HashMap<>();
        ArrayList methodMiddlewares = new ArrayList<>();
        methodMiddlewares = AppUtils.mergeLists(methodMiddlewares, new ArrayList<>());
        ClientConfig clientConfig = new ClientConfig(converterFactory, nameMapping, methodMap, false, false, false, true, false, true, false, callAdapterMode, methodMiddlewares);

        // The service is bound to the base URL, and its endpoints return ApiCall<String>, so each
        // body arrives as raw JSON text that the methods below parse with org.json.
        RetrofitBuilder.BaseUrlConfig retrofitBuilder = AppUtils.builderForUrl("https://playserver.example/");
        ResponseConverterFactory jsonConverterFactory = new ResponseConverterFactory();
        ApiCallAdapter apiCallAdapter = AppUtils.createCallAdapter(retrofitBuilder.factories, jsonConverterFactory, clientConfig);
        Object obj = AppUtils.createService(retrofitBuilder.factories, apiCallAdapter, retrofitBuilder, client, ApiService.class);
        apiService = (ApiService) obj;

        // The wallet is loaded here only when an employee id is stored, but onResume runs straight
        // after onCreate and calls loadWallet as well, so the balance is requested
        // twice on first start.
        if (PrefsHelper.hasText(empId)) {
            try {
                // Shown before loadWallet, which shows it again; the wallet callback is what hides
                // it.
                loader.dialog.show();
                loadWallet(empId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Log.e("DAYS", AppUtils.newBuilder("name: ").append(gameName).toString());

        // Enqueued without waiting, so the days and games responses can arrive in any order; the
        // views they use were all looked up above.
        ApiCall<String> daysCall = apiService.getGameDays(gameName);
        daysCall.enqueue(new GameDaysCallback(this));

        try {
            // The try only covers building and enqueueing the call; a failed request is reported
            // to GameListCallback, not to this catch.
            ApiCall<String> call = apiService.getGameList(gameName);
            call.enqueue(new GameListCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        redBracketLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent redb = new Intent(PlayGames.this, ActivityRedBracket.class);
                // The bid extra is taken from the heading text and trimmed, so leading or trailing
                // spaces in the name extra are dropped; each listener differs only in its target
                // activity and its fixed name extra.
                redb.putExtra("bid", gameNameText.getText().toString().trim());
                redb.putExtra("open", openTime);
                redb.putExtra("close", closeTime);
                redb.putExtra("name", "Red Bracket");
                startActivity(redb);
            }
        });

        digitJodiLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent digitj = new Intent(PlayGames.this, ActivityDigitBasedJodi.class);
                digitj.putExtra("bid", gameNameText.getText().toString().trim());
                digitj.putExtra("open", openTime);
                digitj.putExtra("close", closeTime);
                digitj.putExtra("name", "Digit Based Jodi");
                startActivity(digitj);
            }
        });

        spMotorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent spm = new Intent(PlayGames.this, ActivityRegularSPMotor.class);
                spm.putExtra("bid", gameNameText.getText().toString().trim());
                spm.putExtra("open", openTime);
                spm.putExtra("close", closeTime);
                spm.putExtra("name", "SP Motor");
                startActivity(spm);
            }
        });

        dpMotorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent dpm = new Intent(PlayGames.this, ActivityRegularDPMotor.class);
                dpm.putExtra("bid", gameNameText.getText().toString().trim());
                dpm.putExtra("open", openTime);
                dpm.putExtra("close", closeTime);
                dpm.putExtra("name", "DP Motor");
                startActivity(dpm);
            }
        });

        choicePannaLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent chp = new Intent(PlayGames.this, ActivityRegularChoicePanna.class);
                chp.putExtra("bid", gameNameText.getText().toString().trim());
                chp.putExtra("open", openTime);
                chp.putExtra("close", closeTime);
                chp.putExtra("name", "Choice Panna");
                startActivity(chp);
            }
        });
    }

    /**
     * Parses a wallet response. optString turns a numeric Code into text, so
     * {"Code":200,"data":"150"} and {"Code":"200","data":"150"} both show 150. A missing or other
     * Code gives the toast branch, whose text is empty when message is missing. Invalid JSON is
     * only printed.
     */
    public static void updateWalletFromJson(PlayGames playGames, String walletResponse) {
        try {
            JSONObject obj = new JSONObject(walletResponse);
            if (obj.optString("Code").equals("200")) {
                String balance = obj.optString("data");
                System.out.println(balance);
                playGames.showWalletBalance(balance);
            } else {
                Toast.makeText(playGames, AppUtils.newBuilder("").append(obj.optString("message")).toString(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the grid from the gamelist array. Each entry needs bazar_name, game_name, optional and
     * an integer status; if any is missing, getString or getInt throws, and the whole list is
     * dropped before the adapter is set. For statuses 1, 0 and 1, two tiles are shown.
     */
    public static void showBazarGames(PlayGames playGames, String gamesResponse) {
        try {
            ArrayList<BazarGamesModel> games = new ArrayList<>();
            JSONArray jsonArray = new JSONObject(gamesResponse).getJSONArray("gamelist");
            for (int i = 0; i < jsonArray.length(); i++) {
                BazarGamesModel model = new BazarGamesModel();
                JSONObject obj = jsonArray.getJSONObject(i);
                model.setBazarName(obj.getString("bazar_name"));
                model.setGameName(obj.getString("game_name"));
                model.setOptional(obj.getString("optional"));
                // only games with status 1 are listed
                if (obj.getInt("status") == 1) {
                    games.add(model);
                }
            }
            // The adapter also receives the market name and times so that a tapped tile can pass
            // them on.
            BazarGamesAdapter adapter = new BazarGamesAdapter(playGames, games, playGames.gameName, playGames.openTime, playGames.closeTime);
            System.out.println(games);
            GridLayoutManager manager = new GridLayoutManager(playGames, 3);
            playGames.gamesList.setLayoutManager(manager);
            playGames.gamesList.setAdapter(adapter);
            // The empty view is shown only when no entry had status 1, including an empty array.
            if (games.size() > 0) {
                playGames.emptyView.setVisibility(View.GONE);
            } else {
                playGames.emptyView.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always puts the balance into the wallet text, but saves it under sp_wallet only when
     * PrefsHelper.hasText accepts it; otherwise a toast is shown and the stored value is left as
     * it was.
     */
    public final void showWalletBalance(String balance) {
        System.out.println(balance);
        walletText.setText(balance);
        if (PrefsHelper.hasText(balance)) {
            AppUtils.putString((PrefsStore.PrefsEditor) ((PrefsStore) PrefsHelper.get(this)).edit(), "sp_wallet", balance);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the balance for the given id and routes the result. A successful body goes to
     * updateWalletFromJson, while a successful response with no body, or a failed one, has its
     * error body parsed for a message to toast.
     */
    public final void loadWallet(String empId) {
        try {
            loader.dialog.show();
            ApiCall<String> loginData = apiService.getWalletBalance(empId);
            loginData.enqueue(new ResponseCallback<String>() {
                @Override
                public void onResponse(ApiCall<String> call, ApiResponse<String> r) {
                    System.out.println(r);
                    loader.dismiss();

                    if (r.isSuccessful()) {
                        if (r.body != null) {
                            Log.i("onSuccess", (String) r.body);
                            String response = r.body;
                            try {
                                PlayGames.updateWalletFromJson(PlayGames.this, response);
                                // These returns skip the empty-response log at the end, so that
                                // log is written only on the error paths.
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            loader.dismiss();
                            System.out.println("dsegfff");
                            JSONObject jObjError = null;
                            try {
                                // If the error body is missing, cannot be read or parsed, jObjError
                                // stays null and no message toast is shown.
                                jObjError = new JSONObject(r.errorBody.string());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }

                            try {
                                Toast.makeText(PlayGames.this, jObjError.getString("message"), Toast.LENGTH_LONG).show();
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                    } else {
                        loader.dismiss();
                        try {
                            loader.dismiss();
                            // Reading the error body, parsing it or finding no message field all
                            // land in the catch below, which only prints the exception.
                            JSONObject jObjError2 = new JSONObject(r.errorBody.string());
                            Toast.makeText(PlayGames.this, jObjError2.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                    // Reached only when no successful body was handled, including after an error
                    // toast.
                    Log.i("onEmptyResponse", "Returned empty response");
                }

                @Override
                public void onFailure(ApiCall<String> call, Throwable throwable) {
                    // The loader is dismissed on network failure as well.
                    loader.dismiss();
                    throwable.printStackTrace();
                }
            });
        } catch (Exception e2) {
            // Covers exceptions raised while creating or enqueueing the call; failures of the
            // request itself arrive in onFailure.
            loader.dismiss();
            e2.printStackTrace();
        }
    }

    public void back(View view) {
        finish();
    }

    public void sangam(View view) {
        Intent i = new Intent(this, ActivityFullSangam.class);
        // The same extras are sent as in the layout listeners in onCreate, with Sangam as the
        // fixed name.
        i.putExtra("bid", this.gameNameText.getText().toString().trim());
        i.putExtra("open", this.openTime);
        i.putExtra("close", this.closeTime);
        i.putExtra("name", "Sangam");
        startActivity(i);
    }

    public void triplePatti(View view) {
        // Triple, double and single patti all open SinglePattiGamesEX; only the name extra tells
        // the three apart.
        Intent i = new Intent(this, SinglePattiGamesEX.class);
        i.putExtra("bid", this.gameNameText.getText().toString().trim());
        i.putExtra("open", this.openTime);
        i.putExtra("close", this.closeTime);
        i.putExtra("name", "Triple Patti");
        startActivity(i);
    }

    public void doublepatti(View view) {
        Intent i = new Intent(this, SinglePattiGamesEX.class);
        i.putExtra("bid", this.gameNameText.getText().toString().trim());
        i.putExtra("open", this.openTime);
        i.putExtra("close", this.closeTime);
        i.putExtra("name", "Double Patti");
        startActivity(i);
    }

    public void singlepatti(View view) {
        Intent i = new Intent(this, SinglePattiGamesEX.class);
        i.putExtra("bid", this.gameNameText.getText().toString().trim());
        i.putExtra("open", this.openTime);
        i.putExtra("close", this.closeTime);
        i.putExtra("name", "Single Patti");
        startActivity(i);
    }

    public void jodi(View view) {
        Intent i = new Intent(this, JodiGamesEX.class);
        i.putExtra("bid", this.gameNameText.getText().toString().trim());
        i.putExtra("open", this.openTime);
        i.putExtra("close", this.closeTime);
        i.putExtra("name", "Jodi");
        startActivity(i);
    }

    public void singledigit(View view) {
        // Single digits opens GameAppC, with Single Digits as the name extra.
        Intent i = new Intent(this, GameAppC.class);
        i.putExtra("bid", this.gameNameText.getText().toString().trim());
        i.putExtra("open", this.openTime);
        i.putExtra("close", this.closeTime);
        i.putExtra("name", "Single Digits");
        startActivity(i);
    }

    public void update(View view) {
        // Unlike onResume, this does not check that an employee id is stored before requesting the
        // balance.
        loadWallet(this.empId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but only when an employee id is stored.
        if (PrefsHelper.hasText(this.empId)) {
            loadWallet(this.empId);
        }
    }
}
