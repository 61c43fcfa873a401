package com.bravitec.app.view.contractChange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.databinding.ViewContractChangeBinding;
import com.bravitec.app.my.adapter.ContractAdapter;
import com.bravitec.app.my.entiy.ResContractInfo;
import com.bravitec.app.my.presenter.ToastSubscriber;
import com.bravitec.app.netNew.AppApiClient;
import com.bravitec.app.util.LoginInfoSaver;
import com.bravitec.app.util.PreferenceHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bar that shows the current contract and switches it: the stored lease's room and store; a tap
 * lists the member's leases (ContractAdapter, the current one marked), and choosing another stores it
 * as sign-in does, then tells the screen to load again for it.
 */
public class ContractChangeView extends LinearLayout {

    private final ViewContractChangeBinding binding;
    private Runnable onLeaseChanged;

    public ContractChangeView(Context context) {
        this(context, null);
    }

    public ContractChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewContractChangeBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rootLayout.setOnClickListener(v -> chooseLease());
        showLease();
    }

    /** What the screen loads again once another lease is current. */
    public void setOnLeaseChanged(Runnable onLeaseChanged) {
        this.onLeaseChanged = onLeaseChanged;
    }

    /** The stored lease: its room, and its store (企业· before a company's). */
    public void showLease() {
        PreferenceHelper prefs = PreferenceHelper.getInstance(getContext());
        binding.subtitleText.setText(prefs.getString("roomNo"));
        binding.contentText.setText((prefs.getBoolean("companyCustomerFlag") ? "企业·" : "") + prefs.getString("storeName"));
    }

    private void chooseLease() {
        BottomSheetDialog sheet = new BottomSheetDialog(getContext());
        ContractAdapter adapter = new ContractAdapter(getContext());
        adapter.setListener(new ContractAdapter.ContractSelectListener() {
            @Override
            public void onSelectChanged(@NonNull ResContractInfo res, boolean isUpdate) {
                sheet.dismiss();
                if (isUpdate) {
                    useLease(res.getContractPersonCode());
                }
            }
        });
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        sheet.setContentView(list);
        new AppApiClient(getContext()).fetchContractInfos()
                .doOnNext(leases -> {
                    adapter.updateData(leases, PreferenceHelper.getInstance(getContext()).getString("contractPersonCode"));
                    sheet.show();
                })
                .subscribe(new ToastSubscriber(getContext()));
    }

    /** The member's details on that lease, stored as sign-in stores them. */
    private void useLease(String contractPersonCode) {
        new AppApiClient(getContext()).fetchUserInfoByPhone(contractPersonCode)
                .doOnNext(member -> {
                    LoginInfoSaver.Companion.getInstance().saveLease(getContext(), member);
                    showLease();
                    if (onLeaseChanged != null) {
                        onLeaseChanged.run();
                    }
                })
                .subscribe(new ToastSubscriber(getContext()));
    }
}
