package app.model2;

/** Saves an existing address again (AddressListActivity: make it the default); same endpoint as AddressEditModel. */
public class UpdateAddressModel extends AddressEditModel {
}
