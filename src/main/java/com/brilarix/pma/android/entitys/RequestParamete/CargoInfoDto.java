package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class CargoInfoDto {
    private String cargoNo;
    private List<String> serialNos;

    public void setCargoNo(String cargoNo) {
        this.cargoNo = cargoNo;
    }

    public void setSerialNos(List<String> serialNos) {
        this.serialNos = serialNos;
    }
}
