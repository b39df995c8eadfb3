/*
 * Expands one single-piece logistics bean into print records, one for each checked serial. Each
 * record repeats the waybill-level fields and the location/address lines. It then takes its name,
 * order number and piece counter from its own serial, and unchecked serials produce no record.
 */
package com.brilarix.pma.android.utils.print;

import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneSerialsBean;
import com.brilarix.print.model.PrintLine;
import com.brilarix.print.model.PrintRecord;

import java.util.ArrayList;
import java.util.List;

public class SinglePlaneLabelBuilder {
	
	/**
	 * Walks spSerials by index and keeps serial order in the result. An empty serial list yields
	 * an empty list.
	 */
	public static List<PrintRecord> buildSinglePlaneEntries(SinglePlaneLogisticsBean spLogistics) {
		List<PrintRecord> entries = new ArrayList<PrintRecord>();
		PrintRecord entry;
		PrintLine item;
		for (int i = 0; i < spLogistics.getSpSerials().size(); i++) {
			entry = new PrintRecord();
			
			entry.setCompanyName(spLogistics.getWblCode());
			entry.setZone(spLogistics.getPackageType());
			
			// Any of the listed take types marks the record with the fixed delivery status text.
			// Every other value, including null, leaves the status empty.
			if ("DELIVER_NOUP".equals(spLogistics.getTakeType()) 
					|| "DELIVER".equals(spLogistics.getTakeType()) 
					|| "DELIVER_INGA".equals(spLogistics.getTakeType())
					|| "DELIVER_UP".equals(spLogistics.getTakeType()) 
					|| "DELIVER_INNER_PICKUP".equals(spLogistics.getTakeType()) 
					|| "DELIVER_FLOOR".equals(spLogistics.getTakeType()) 
					|| "LARGE_DELIVER_UP".equals(spLogistics.getTakeType()) 
					|| "DELIVER_INNER_PICKUP".equals(spLogistics.getTakeType()) 
					|| "DELIVER_FLOOR".equals(spLogistics.getTakeType()) 
					|| "LARGE_DELIVER_UP".equals(spLogistics.getTakeType()) 
					|| "DELIVER_AIR".equals(spLogistics.getTakeType())
					|| "DELIVER_NOUP_AIR".equals(spLogistics.getTakeType())
					|| "DELIVER_UP_AIR".equals(spLogistics.getTakeType())
					|| "DELIVER_INGA_AIR".equals(spLogistics.getTakeType())
					|| "LARGE_DELIVER_UP_AIR".equals(spLogistics.getTakeType())
					|| "EQUIP".equals(spLogistics.getTakeType())) {
				entry.setStatus("送");
			} else {
				entry.setStatus("");
			}
			
			entry.setRegion(spLogistics.getTransType());
			entry.setDriver(spLogistics.getArriveOutfieldName());
			entry.setRoute(spLogistics.getDestinationStationName());
			entry.setRemark(spLogistics.getCustomerPickupOrgCode());
			entry.setVehicle(spLogistics.getUserCodeSign());
			entry.setPhone(spLogistics.getOriginateCityName());
			entry.setVisible(true);
			entry.setEnabled(true);
			// The address field always carries the literal text "version", not data from the bean.
			entry.setAddress("version");
			List<PrintLine> items = new ArrayList<PrintLine>();			
			// Locations and addrs are read as pairs at the same index, so addrs needs at least as
			// many entries as locations. The lines are rebuilt for every serial.
			for (int j = 0; j < spLogistics.getLocations().size(); j++) {
				item = new PrintLine();
				item.setLocation(spLogistics.getLocations().get(j));
				item.setAddress(spLogistics.getAddrs().get(j));
				items.add(item);
			}
			entry.setItems(items);
			
			// Only checked serials are added to the result, although the record above is filled
			// either way. The order number is the serial code followed by the customer pickup org
			// code.
			if (spLogistics.getSpSerials().get(i).getIsCheck()) {
				entry.setName(spLogistics.getSpSerials().get(i).getSerialCode());
				entry.setOrderNo(spLogistics.getSpSerials().get(i).getSerialCode() + spLogistics.getCustomerPickupOrgCode());
				// The counter is characters 9 to 12 of the serial code, a slash, then the total
				// pieces: serial "ABCDEFGHI0001XY" with total 5 gives "0001/5". A serial code
				// shorter than 13 characters makes substring throw.
				entry.setUnit(spLogistics.getSpSerials().get(i).getSerialCode().substring(9, 13) + "/" + spLogistics.getTotalPieces());
				entries.add(entry);
			}
		}
		
		return entries;
	}

}
