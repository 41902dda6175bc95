/*
 * Refreshes the local database after login. Cached gateways, heaters and notifications are wiped,
 * the heater list is fetched and saved, and for each heater five requests fill in linked accounts,
 * notifications, parameters, stats and its gateway. All per-heater requests share one countdown,
 * and whichever response or failure brings it to zero calls onDataLoaded, so the caller hears once
 * after every request has finished, whatever the outcomes. Only a failed heater list reaches
 * onError. The stored current heater id is moved to the first heater when the saved one is not in
 * the list.
 */
package com.welmefen.app.login;

import android.content.Context;

import com.welmefen.app.Preferences;
import com.welmefen.app.api.Api;
import com.welmefen.app.api.AppApi;
import com.welmefen.app.api.WelmefenCallback;
import com.welmefen.app.model.Gateway;
import com.welmefen.app.model.Heater;
import com.welmefen.app.model.HeaterListResponse;
import com.welmefen.app.model.HeaterParameter;
import com.welmefen.app.model.HeaterStats;
import com.welmefen.app.model.Heater_Table;
import com.welmefen.app.model.LinkedAccount;
import com.welmefen.app.model.Notification;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Response;

public class DataLoader {
    /**
     * For one call to start, onError is reached only when the heater list fails; otherwise
     * onDataLoaded is called once, after the heaters are saved.
     */
    public interface Callback {
        void onDataLoaded();

        void onError();
    }

    /**
     * The wipes run synchronously before the request is queued, so those tables stay empty until
     * responses arrive, and stay empty if the heater list fails.
     */
    public static void start(final Context context, final Callback callback) {
        final AppApi api = Api.getInstance(context);

        // Remove cached gateways, heaters & notifications
        SQLite.delete(Gateway.class).execute();
        SQLite.delete(Heater.class).execute();
        SQLite.delete(Notification.class).execute();

        api.getAllHeaters().enqueue(new WelmefenCallback<HeaterListResponse>() {
            @Override
            public void onWelmefenResponse(Call<HeaterListResponse> call, Response<HeaterListResponse> response) {
                if (response.isSuccessful()) {
                    final List<Heater> heaters = response.body().getHeaters();
                    int selectedHeaterId = Preferences.getInstance(context).getCurrentHeaterId();
                    boolean containsSelectedHeater = false;
                    boolean canCallWebService = false;

                    // Linked accounts and parameters are cleared only once the heater list has
                    // succeeded, just before they are fetched again.
                    SQLite.delete().from(LinkedAccount.class).execute();
                    SQLite.delete().from(HeaterParameter.class).execute();

                    // Decrement counter for every callback from each webservice call (heater count X 5 services)
                    final AtomicInteger numWebServiceCalsLeft = new AtomicInteger(heaters.size() * 5);

                    for (final Heater h : heaters) {
                        canCallWebService = true;
                        // Each heater is saved before its requests are queued, so the notification
                        // callback can look heaters up in the local table.
                        h.save();

                        if (h.getId() == selectedHeaterId) {
                            containsSelectedHeater = true;
                        }

                        // Linked accounts are saved as returned; an unsuccessful status saves
                        // nothing but still counts down.
                        api.getConnectedAccounts(h.getId()).enqueue(new WelmefenCallback<List<LinkedAccount>>() {
                            @Override
                            public void onWelmefenResponse(Call<List<LinkedAccount>> call, Response<List<LinkedAccount>> response) {
                                if (response.isSuccessful()) {
                                    for (LinkedAccount linkedAccount : response.body()) {
                                        linkedAccount.save();
                                    }
                                }

                                if (numWebServiceCalsLeft.decrementAndGet() == 0) {
                                    callback.onDataLoaded();
                                }
                            }

                            @Override
                            public void onWelmefenFailure(Call<List<LinkedAccount>> call, Throwable t) {
                                // Accept failure, just load the next part of the data
                                if (numWebServiceCalsLeft.decrementAndGet() == 0) {
                                    callback.onDataLoaded();
                                }
                            }
                        });

                        // getAllNotifications takes no heater id, yet it is queued once per heater
                        // and counts as one of each heater's five calls.
                        api.getAllNotifications().enqueue(new WelmefenCallback<List<Notification>>() {
                            @Override
                            public void onWelmefenResponse(Call<List<Notification>> call, Response<List<Notification>> response) {
                                if (response.isSuccessful()) {
                                    for (Notification notification : response.body()) {
                                        int heaterId = notification.getHeaterId();
                                        // A notification is kept only when its heater id is not 0
                                        // and that heater is in the local table; all others are
                                        // dropped.
                                        if (heaterId != 0) {
                                            Heater heater = SQLite.select().from(Heater.class).where(Heater_Table.mId.eq(heaterId)).querySingle();
                                            if (heater != null) {
                                                notification.save();
                                            }
                                        }
                                    }
                                }

                                if (numWebServiceCalsLeft.decrementAndGet() == 0) {
                                    callback.onDataLoaded();
                                }
                            }

                            @Override
                            public void onWelmefenFailure(Call<List<Notification>> call, Throwable t) {
                                // Accept failure, just load the next part of the data
                                if (numWebServiceCalsLeft.decrementAndGet() == 0) {
                                    callback.onDataLoaded();
                                }
                            }
                        });

                        api.getHeaterParameters(h.getId()).enqueue(new WelmefenCallback<List<HeaterParameter>>() {
                            @Override
                            public void onWelmefenResponse(Call<List<HeaterParameter>> call, Response<List<HeaterParameter>> response) {
                                if (response.isSuccessful()) {
                                    for (HeaterParameter parameter : response.body()) {
                                        parameter.setHeaterId(h.getId());
                                        // For example, parameter 5 of heater 3 is stored with id
                                        // 3005. The heater id is also stored alongside it.
                                        parameter.setId(h.getId() * 1000 + parameter.getId()); // Put heaterId before the id to separate parameters of different heaters
                                        parameter.save();
                                    }
                                }

                                if (numWebServiceCalsLeft.decrementAndGet() == 0) {
                                    callback.onDataLoaded();
                                }
                            }

                            @Override
                            public void onWelmefenFailure(Call<List<HeaterParameter>> call, Throwable t) {
                                // Accept failure, just load the next part of the data
                                if (numWebServiceCalsLeft.decrementAndGet() == 0) {
                                    callback.onDataLoaded();
                                }
                            }
                        });

                        api.getHeaterStats(h.getId()).enqueue(new WelmefenCallback<HeaterStats>() {
                            @Override
                            public void onWelmefenResponse(Call<HeaterStats> call, Response<HeaterStats> response) {
                                if (response.isSuccessful()) {
                                    final HeaterStats heaterStats = response.body();
                                    // The heater id is set on the stats before saving, tying them
                                    // to h.
                                    heaterStats.setHeaterId(h.getId());
                                    heaterStats.save();
                                }

                                if (numWebServiceCalsLeft.decrementAndGet() == 0) {
                                    callback.onDataLoaded();
                                }
                            }

                            @Override
                            public void onWelmefenFailure(Call<HeaterStats> call, Throwable t) {
                                // Accept failure, just load the next part of the data
                                if (numWebServiceCalsLeft.decrementAndGet() == 0) {
                                    callback.onDataLoaded();
                                }
                            }
                        });

                        // Keyed by the heater's gateway id, so several heaters with the same
                        // gateway id each request it.
                        api.getGateway(h.getGatewayId()).enqueue(new WelmefenCallback<Gateway>() {
                            @Override
                            public void onWelmefenResponse(Call<Gateway> call, Response<Gateway> response) {
                                if (response.isSuccessful()) {
                                    response.body().save();
                                    // Here the count drops only on success; an unsuccessful status
                                    // is passed to onWelmefenFailure, which drops it there, so
                                    // each call still counts once.
                                    if (numWebServiceCalsLeft.decrementAndGet() == 0) {
                                        callback.onDataLoaded();
                                    }
                                } else {
                                    onWelmefenFailure(call, null);
                                }
                            }

                            @Override
                            public void onWelmefenFailure(Call<Gateway> call, Throwable t) {
                                // Accept failure, just load the next part of the data
                                if (numWebServiceCalsLeft.decrementAndGet() == 0) {
                                    callback.onDataLoaded();
                                }
                            }
                        });
                    }


                    // Example: the stored id is 7 but the list holds heaters 2 and 5, so 2 becomes
                    // current. onDataLoaded is then left to the countdown.
                    if (canCallWebService && !containsSelectedHeater) {
                        // We have heaters, but not the selected heater. Select first heater in list.
                        Heater heater = heaters.get(0);
                        Preferences.getInstance(context).storeCurrentHeaterId(heater.getId());
                    } else if (!canCallWebService) {
                        //  no heaters, no calls on the webservice, call the callback right away
                        callback.onDataLoaded();
                    }
                } else {
                    // something went wrong, report the error
                    onWelmefenFailure(call, null);
                }
            }

            @Override
            public void onWelmefenFailure(Call<HeaterListResponse> call, Throwable t) {
                // Reached both on a request failure and on an unsuccessful status of the heater
                // list; no per-heater request has been queued at that point.
                callback.onError();
            }
        });
    }
}
