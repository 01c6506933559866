/*
 * Shows the user's wallet balance above a two-column grid of game providers or games. onCreate
 * reads the title, gameId and gameType from the launching Intent and builds an ApiService. It then
 * sends a wallet request and a providers request, showing the loader before each. A successful
 * wallet reply ends in handleWalletResponse and showWalletBalance, which display the balance and
 * store it under sp_wallet. loadGames asks for the games of the current gameId and gameType. It
 * adds them to the shared games list and binds that list to providerList, with ProviderAdapter or
 * GameAdapter chosen by the reply's type field.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import adapters.GameAdapter;
import adapters.ProviderAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c8.o_2;

import com.pritador.game.six.R;

import common.GridSpacingItemDecoration;
import h8.LoadingDialog;
import common.ProvidersCallback;
import common.WalletCallback;

import ha.d_2;
import ha.n_2;

import ja.k_2;

import models.GameItem;

import m9.e0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import support.Shortcuts;

import utils.AppUtils;

import t8.ApiService;

import u.f_2;

public class ActivityWacGameProviderList extends f_2 {
    /**
     * Set from the gameId and gameType Intent extras, which default to 0 when missing. loadGames
     * sends both as strings, and a gameId of 12 turns on the table filter.
     */
    public Integer gameId;
    public TextView walletAmountText;
    public ApiService apiService;
    public LoadingDialog loader;
    /**
     * loadGames only appends to this list and never clears it, so each reply's items are added
     * after any already present.
     */
    public List<GameItem> games = new ArrayList<>();
    public String empId;
    public RecyclerView providerList;
    public ImageView reloadButton;
    public ImageView backButton;
    public String currentDate = "";
    public Integer gameType;
    /**
     * Read only by the game 12 filter in loadGames. Both default to false, and this class never
     * assigns them.
     */
    public boolean hasBlueTable;
    public boolean hasGoldenTable;

    /**
     * Parses a raw wallet reply. optString turns a numeric Code of 200 into "200", so either form
     * counts as success, and the data value is passed on as text. Any other Code shows the message
     * field in a toast, which is blank if the field is missing. Malformed JSON is only printed.
     */
    public static void handleWalletResponse(ActivityWacGameProviderList activity, String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("Code").equals("200")) {
                String wallet = object.optString("data");
                System.out.println(wallet);
                activity.showWalletBalance(wallet);
            } else {
                Toast.makeText(activity, "" + object.optString("message"),
                    Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        String providerType = i.getStringExtra("provider_type");
        setContentView(R.layout.activity_wac_casino_list);
        ((TextView) findViewById(R.id.text_v)).setText(i.getStringExtra("menu"));
        gameId = i.getIntExtra("gameId", 0);
        gameType = i.getIntExtra("gameType", 0);
        getSupportActionBar().hide();
        loader = new LoadingDialog(this);
        walletAmountText = findViewById(R.id.txt_wallet_amount);
        backButton = findViewById(R.id.img_back);
        reloadButton = findViewById(R.id.img_loader);
        providerList = findViewById(R.id.list_king_bazar);

        // empId may be null if nothing was stored under sp_emp_id. fetchWallet skips the request
        // when AppUtils.isNotEmpty rejects the value.
        r1.a prefs = (r1.a) AppUtils.getPrefs(this);
        empId = prefs.getString("sp_emp_id", null);
        String empName = prefs.getString("sp_emp_name", null);
        aa.a loggingInterceptor = new aa.a();
        e0_2.a okHttpClient = Shortcuts.newClientBuilder(
            loggingInterceptor,
            aa.a.a_2.BODY,
            loggingInterceptor
        );
        e0_2 httpClient = new e0_2(okHttpClient);
        o_2 excluder = o_2.l;
        x_2 longPolicy = x_2.DEFAULT;
        c_2 namingPolicy = c_2.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList factories = Shortcuts.joinLists(new ArrayList<>(), new ArrayList<>());

        // This client configuration, base URL, converter factory and HTTP client are combined by
        // Shortcuts.createService into the ApiService. ActivityWacGameWebView and ActivityWacSsg
        // repeat the same sequence, so a change to the base URL or converters must be made in each
        // of them.
        e_2 clientConfig = new e_2(
            excluder,
            namingPolicy,
            map,
            false,
            false,
            false,
            true,
            false,
            true,
            false,
            longPolicy,
            factories
        );
        ha.o_2.b baseUrlConfig = Shortcuts.retrofitBuilder(
            "https://backend.example/"
        );
        k_2 converterFactory = new k_2();
        ia.a callFactory = Shortcuts.addConverters(
            baseUrlConfig.d,
            converterFactory,
            clientConfig
        );
        Object retrofitInstance = Shortcuts.createService(
            baseUrlConfig.d,
            callFactory,
            baseUrlConfig,
            httpClient,
            ApiService.class
        );
        apiService = (ApiService) retrofitInstance;

        fetchWallet(empId);

        // Stamped into every GameItem that loadGames builds, in the form yyyy-MM-dd, for example
        // 2024-03-09.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(c);

        // The loader stays up until it is dismissed. This screen has no handler of its own for the
        // providers reply; that reply goes to ProvidersCallback, which is built with this
        // activity.
        loader.dialog.show();
        ProvidersCallback providersCallback = new ProvidersCallback(this);
        apiService.getProviders().D(providersCallback);

        //Back Button
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                fetchWallet(empId);
            }
        });
    }

    /**
     * Used both at start-up and by the reload button. The loader is shown first. If creating the
     * callback or sending the request throws, the inner catch dismisses the loader so it is not
     * left on screen. The outer catch only covers a failure in showing the dialog.
     */
    public final void fetchWallet(String empId) {
        if (AppUtils.isNotEmpty(empId)) {
            try {
                loader.dialog.show();
                try {
                    WalletCallback walletCallback = new WalletCallback(this);
                    apiService.getWallet(empId).D(walletCallback);
                } catch (Exception e) {
                    loader.dismiss();
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any exception thrown while building the request lands in the outer catch, which dismisses
     * the loader. For example, gameId is still null if this runs before onCreate.
     */
    public final void loadGames() {
        try {
            Intent i = getIntent();
            String providerType = i.getStringExtra("provider_type");
            String game = gameId.toString();
            final String aCase = game;
            String type = gameType.toString();
            apiService.getGames(game, type).D(new d_2<String>() {
                @Override
                public void b(ha.b<String> call, n_2<String> response) {
                    // The loader is dismissed on every server reply, including error replies. It
                    // is also dismissed in the network-failure path.
                    loader.dismiss();
                    // Only a successful response with a non-null body is parsed. Other replies
                    // just lose the loader with no message, because it was already dismissed
                    // above.
                    if (response.b()) {
                        String body = response.b;
                        if (body != null) {
                            Log.i("onSuccess", body);
                            try {
                                JSONObject object = new JSONObject(body);
                                // An empty JSON object binds nothing. A missing list field makes
                                // array null, so array.length() throws and the catch below leaves
                                // the grid as it was.
                                if (object.length() > 0) {
                                    JSONArray array = object.optJSONArray("list");
                                    RecyclerView.Adapter adapter;
                                    // A type of "0" means the list holds providers, shown through
                                    // ProviderAdapter. Any other value, including a missing type
                                    // (which optString returns as ""), is treated as games.
                                    if (object.optString("type").equals("0")) {
                                        for (int index = 0; index < array.length(); index++) {
                                            JSONObject entry = array.getJSONObject(index);
                                            String id = entry.optString("id");
                                            String providerId = entry.optString("provider_id");
                                            String name = entry.optString("name");
                                            String providerImage = entry.optString("provider_image");
                                            String result = entry.optString("result");
                                            GameItem gameItem = new GameItem(id, providerId, name, result,
                                                providerImage, currentDate, providerType);
                                            games.add(gameItem);
                                        }
                                        adapter = new ProviderAdapter(games, ActivityWacGameProviderList.this,
                                            getIntent().getStringExtra("menu"));
                                        // Both branches use two columns with 2dp of spacing
                                        // converted to pixels by AppUtils.dpToPx.
                                        GridLayoutManager manager = new GridLayoutManager(ActivityWacGameProviderList.this, 2);
                                        int spacing = AppUtils.dpToPx(ActivityWacGameProviderList.this, 2.0F);
                                        providerList.addItemDecoration(new GridSpacingItemDecoration(2, spacing, false, 0));
                                        providerList.setLayoutManager(manager);
                                    } else {
                                        for (int index = 0; index < array.length(); index++) {
                                            JSONObject entry = array.getJSONObject(index);
                                            String id = entry.optString("id");
                                            String name = entry.optString("name");
                                            String gameKind = entry.optString("type");
                                            String image = entry.optString("image");
                                            String parent = entry.optString("parent");
                                            String provider = entry.optString("provider");
                                            // For a JSON null, optString returns the text "null",
                                            // so it is mapped to an empty provider here.
                                            if (provider.equals("null")) {
                                                provider = "";
                                            }
                                            // The order of constructor arguments differs from the
                                            // provider branch: id, name, kind, provider, image,
                                            // date, parent.
                                            GameItem gameItem = new GameItem(id, name, gameKind, provider, image,
                                                currentDate, parent);
                                            // Game 12 lists only the table variants that are enabled
                                            if (aCase.equalsIgnoreCase("12") && name.equalsIgnoreCase("Blue-Table")
                                                && hasBlueTable) {
                                                games.add(gameItem);
                                            } else if (aCase.equalsIgnoreCase("12") && name.equalsIgnoreCase("Golden-Table")
                                                && hasGoldenTable) {
                                                games.add(gameItem);
                                            } else {
                                                // For game 12, this branch is reached when the name
                                                // is Blue-Table or Golden-Table with its flag off,
                                                // or is any other name. Only Red-Table passes.
                                                // Example: Red-Table, Blue-Table and Golden-Table
                                                // with only hasBlueTable true gives Red-Table and
                                                // Blue-Table. For every other game, all items are
                                                // added.
                                                if (aCase.equalsIgnoreCase("12") && !name.equalsIgnoreCase("Red-Table")) {
                                                    continue;
                                                }
                                                games.add(gameItem);
                                            }
                                        }
                                        adapter = new GameAdapter(games, ActivityWacGameProviderList.this);
                                        GridLayoutManager manager = new GridLayoutManager(ActivityWacGameProviderList.this, 2);
                                        int spacing = AppUtils.dpToPx(ActivityWacGameProviderList.this, 2.0F);
                                        providerList.addItemDecoration(new GridSpacingItemDecoration(2, spacing, false, 0));
                                        providerList.setLayoutManager(manager);
                                    }
                                    providerList.setAdapter(adapter);
                                    loader.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void a(ha.b<String> call, Throwable t) {
                    // A network failure dismisses the loader and shows a toast. The stack trace is
                    // only printed.
                    loader.dismiss();
                    Toast.makeText(ActivityWacGameProviderList.this, "Unable to load games",
                        Toast.LENGTH_SHORT).show();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            loader.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * The text is always updated, even when it is empty. Only a non-empty balance is saved under
     * sp_wallet, so an empty one shows a toast and leaves the previously stored value in place.
     */
    public final void showWalletBalance(String wallet) {

        System.out.println(wallet);
        walletAmountText.setText(wallet);

        if (AppUtils.isNotEmpty(wallet)) {
            r1.a.a_2 editor = (r1.a.a_2) ((r1.a) AppUtils.getPrefs(this)).edit();
            Shortcuts.saveString(editor,"sp_wallet",wallet);
        } else {
            Toast.makeText(this, "Wallet Balance not Found!",
                Toast.LENGTH_SHORT).show();
        }

    }
}
