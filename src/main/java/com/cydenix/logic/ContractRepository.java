/*
 * Keeps contract records in the local database and returns them with their vehicle, dealer, car
 * location and premium-club flag attached. Writes go through addContractToDatabase. It upserts the
 * vehicle and the dealer first so that the contract can store their ids, and then inserts or
 * updates the contract itself. Reads are offered as blocking @WorkerThread methods, as callback
 * methods that work on the disk executor and answer on the main thread, and as LiveData built from
 * the DAO streams with enrichment done on the disk executor. Car locations older than the expiry
 * limit are deleted during reads instead of being attached.
 */
package com.cydenix.logic;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.IContractSizeCallback;
import com.cydenix.executors.AppExecutors;
import com.cydenix.helpers.ContractHelper;
import com.cydenix.persistance.dao.CarLocationDao;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.VehicleDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.CarLocation;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.service.ErrorCodes;
import com.cydenix.util.Constants;
import com.cydenix.util.DateFormatter;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * This repository is used for contract data
 *
 */
public class ContractRepository {

    /**
     * Shared instance, created by getInstance on its first call.
     */
    public static ContractRepository instance;

    public final VehicleDao vehicleDao;
    public final ContractDao contractDao;
    public final CarLocationDao carLocationDao;

    public final AppExecutors appExecutors;

    public final DealerRepository dealerRepository;


    /**
     * Returns the shared repository and builds it on first use. The constructor reads the
     * application's executors and database, so the application context must already be available.
     */
    public static ContractRepository getInstance() {
        if (instance == null) {
            instance = new ContractRepository();
        }

        return instance;
    }

    /**
     * Takes the DAOs from the application database, plus the shared dealer repository that every
     * write and read here uses to resolve dealer ids.
     */
    public ContractRepository() {
        appExecutors = CydeNixApplication.getAppExecutors();

        AppDatabase db = AppDatabase.getApplicationDatabase(CydeNixApplication.getContext());
        vehicleDao = db.vehicleDao();

        contractDao = db.contractDao();
        carLocationDao = db.carLocationDao();
        dealerRepository = DealerRepository.getInstance();
    }

    /**
     * Runs the whole upsert on the calling thread, so callers must already be off the main thread.
     */
    @WorkerThread
    public void addContract(Contract contract) {
        addContractToDatabase(contract);
    }

    /**
     * Soft delete on the disk executor: the row stays with its deleted flag set, and an unknown id
     * does nothing. After this, addContractToDatabase neither reinserts nor updates that contract
     * number.
     */
    public void setContractDeleted(int contractId) {
        appExecutors.diskIO().execute(() -> {
            Contract contract = contractDao.getContract(contractId);
            if (contract != null) {
                contract.setDeleted(true);
                contractDao.updateContract(contract);
            }
        });
    }

    @WorkerThread
    public final void addContractToDatabase(Contract contract) {
        // Read before anything is written, so the insert-or-update choice at the end reflects the
        // stored row, including its deleted flag.
        Contract contractFromDb = contractDao.getContract(contract.getContractNumber());

        // Fallback value used for the lookup when the contract arrives without a vehicle.
        String vehicleIdentificationNumber = "NO_VIN_NUMBER";
        if (contract.getVehicle() != null) {
            vehicleIdentificationNumber = contract.getVehicle().getIdentificationNumber();
        }
        Vehicle vehicle = vehicleDao.getVehicleByVin(vehicleIdentificationNumber);
        int vehicleId;
        // An existing vehicle with the same VIN is overwritten with the incoming data but keeps
        // its database id, so contracts that already point at it stay linked.
        if (vehicle != null) {
            Vehicle updatedVehicle = contract.getVehicle();
            updatedVehicle.setId(vehicle.getId());
            vehicleDao.updateVehicle(updatedVehicle);

            vehicleId = vehicle.getId();
        } else {
            // The row id returned by the insert becomes the contract's vehicle id, narrowed to
            // int.
            vehicleId = (int) vehicleDao.insertVehicle(contract.getVehicle());
        }

        contract.setVehicleId(vehicleId);

        // The contract number is copied onto the dealer before the dealer repository upserts it
        // and returns the dealer's row id.
        contract.getDealer().setContractNumber(contract.getContractNumber());
        long dealerId = dealerRepository.insertOrUpdateDealerFromContract(contract.getDealer());
        // Runs before the contract row is written, using the dealer id just obtained.
        setFavoriteDealerFromContract(dealerId);
        contract.setDealerId((int) dealerId);

        // A dealer id of zero is only logged; the contract is still written with it.
        if (contract.getDealerId() == 0) {
            Timber.e("ERROR INSERTING DEALER FROM CONTRACT");
        }
        // A new contract number is inserted. An existing one is updated only while it is not
        // flagged deleted, so a soft-deleted row stays as it is even though its vehicle and dealer
        // were refreshed above.
        if (contractFromDb == null) {
            contractDao.insertContract(contract);
        } else if (!contractFromDb.isDeleted()) {
            contractDao.updateContract(contract);
        }


    }

    /**
     * Sets a favourite dealer only when none exists yet and at least one main dealer is stored.
     * The main dealer linked to the given dealer id is loaded and flagged. Once a favourite
     * exists, later contracts leave it unchanged.
     */
    @WorkerThread
    public final void setFavoriteDealerFromContract(long contractDealerId) {
        CarDealer carDealer = dealerRepository.getFavoriteDealer();
        Integer mainDealerCount = dealerRepository.getMainDealersCount();
        if (carDealer == null && mainDealerCount > 0) {
            int mainDealerId = (int) dealerRepository.getMainDealerId(contractDealerId);
            CarDealer mainDealer = dealerRepository.getDealerWithId(mainDealerId);
            mainDealer.setFavorite(true);
            dealerRepository.updateDealer(mainDealer, null);
        }
    }

    /**
     * Callback form of getAllContractsFromDatabase. The same enrichment runs on the disk executor
     * and the list, possibly empty, is delivered on the main thread. With a null callback the work
     * still runs, including the deletion of expired locations.
     */
    public void getAllContracts(ContractCallback contractCallback) {
        appExecutors.diskIO().execute(() -> {
            List<Contract> contracts = contractDao.getAllContracts();
            for(Contract c : contracts) {
                Vehicle vehicle  = vehicleDao.getVehicleById(c.getVehicleId());
                CarLocation carLocation = vehicle != null ? carLocationDao.getLocation(vehicle.getId()) : null;
                // An expired location is deleted and not attached, which leaves the vehicle's
                // location unset.
                if(carLocation!=null && isLocationExpired(carLocation)) {
                    carLocationDao.deleteCarLocation(carLocation);
                } else if (vehicle != null) {
                    vehicle.setCarLocation(carLocation);
                }

                c.setVehicle(vehicle);

                c.setDealer(dealerRepository.getDealerWithId(c.getDealerId()));
                // The flag is true when VoucherRepository has at least one voucher for this
                // contract number.
                c.setHasPremiumClub(!VoucherRepository.getInstance().getVouchersForContract(c.getContractNumber()).isEmpty());
            }
            appExecutors.mainThread().execute(() -> {
                if(contractCallback != null) {
                    contractCallback.onSuccess(contracts);
                }

            });
        });
    }

    /**
     * Blocking version: loads all rows the DAO returns and attaches, in place, the vehicle, any
     * unexpired location, the dealer and the premium flag before returning the same list.
     */
    @WorkerThread
    public List<Contract> getAllContractsFromDatabase() {
        List<Contract> contracts = contractDao.getAllContracts();
        for(Contract c : contracts) {
            Vehicle vehicle  = vehicleDao.getVehicleById(c.getVehicleId());
            CarLocation carLocation = vehicle != null ? carLocationDao.getLocation(vehicle.getId()) : null;
            if(carLocation!=null && isLocationExpired(carLocation)) {
                carLocationDao.deleteCarLocation(carLocation);
            } else if (vehicle != null) {
                vehicle.setCarLocation(carLocation);
            }

            c.setVehicle(vehicle);

            c.setDealer(dealerRepository.getDealerWithId(c.getDealerId()));
            c.setHasPremiumClub(!VoucherRepository.getInstance().getVouchersForContract(c.getContractNumber()).isEmpty());
        }
        return contracts;
    }

    /**
     * Returns the DAO result directly, without attaching a vehicle or a dealer.
     */
    public List<Contract> getDeletedContracts() {
        return contractDao.getDeletedContracts();
    }

    /**
     * Stores the location on the disk executor and sends no completion signal. Readers see it
     * through getLocation or through the location LiveData merged in getAllContracts().
     */
    public void setVehicleLocation(CarLocation location) {
        appExecutors.diskIO().execute(() -> {
            carLocationDao.insertCarLocation(location);
        });
    }

    /**
     * Compares the age in days reported by DateFormatter with the expiry constant, and only an age
     * above the limit counts. With a limit of 7, a location 7 days old is kept and one 8 days old
     * is expired.
     */
    public final boolean isLocationExpired(CarLocation c) {
        // Passing the timestamp to Date means it is read as milliseconds since the epoch.
        long days = DateFormatter.getDaysAgo(new Date(c.getTimestamp()));
        Timber.d("CarLocationDate:%s", new Date(c.getTimestamp()));
        Timber.d("CarLocationDate is %d old", days);

        return days > Constants.LOCATION_EXPIRATION_IN_DAYS;
    }

    /**
     * Counts contracts on the disk executor and reports on the main thread. With a null callback
     * the count is read and discarded.
     */
    public void getContractSize(IContractSizeCallback contractSizeCallback) {
        appExecutors.diskIO().execute(() -> {
            int contractSize = contractDao.getContractSize();

            if (contractSizeCallback != null) {
                appExecutors.mainThread().execute(() -> {
                    contractSizeCallback.contractSize(contractSize);
                });
            }
        });
    }


    /**
     * Reads the contract count once on the disk executor. The
     * returned LiveData gets that single value and never updates afterwards.
     */
    public LiveData<Integer> getContractSize() {
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(() -> {
            Integer contractSize = contractDao.getContractSize();
            mutableLiveData.postValue(contractSize);
        });
        return mutableLiveData;
    }

    /**
     * Live contract list. Each emission of the contract table starts a fresh enrichment pass on
     * the disk executor, and the filtered result is posted. A second source, the location table,
     * patches locations into the last posted list without reloading contracts.
     */
    public LiveData<List<Contract>> getAllContracts() {
        LiveData<List<Contract>> contracts = contractDao.getContracts();
        LiveData<List<CarLocation>> carLocations = carLocationDao.getAllVehicleLocationsLiveData();
        // switchMap stops observing the previous inner LiveData when the table emits again, so an
        // older pass that posts late is no longer forwarded.
        LiveData<List<Contract>> contractsAndCarLocationLiveData = Transformations.switchMap(
                contracts, inputList -> {
                    MutableLiveData<List<Contract>> mutableLiveData = new MutableLiveData<>();
                    appExecutors.diskIO().execute(() -> {
                        for (Contract c : inputList) {
                            Vehicle vehicle = vehicleDao.getVehicleById(c.getVehicleId());
                            if(vehicle != null) {
                                CarLocation carLocation = carLocationDao.getLocation(vehicle.getId());
                                if (carLocation != null && isLocationExpired(carLocation)) {
                                    carLocationDao.deleteCarLocation(carLocation);
                                } else {
                                    vehicle.setCarLocation(carLocation);
                                }
                            }

                            // In this path the premium flag comes from
                            // VoucherController.getVoucherForContract rather than
                            // VoucherRepository.
                            c.setHasPremiumClub(!VoucherController.getInstance().getVoucherForContract(c.getContractNumber()).isEmpty());
                            c.setVehicle(vehicle);
                            c.setDealer(dealerRepository.getDealerWithId(c.getDealerId()));
                        }
                        // Enrichment mutates the contracts in inputList, but only the list
                        // returned by ContractHelper.filterContracts is posted.
                        mutableLiveData.postValue(ContractHelper.INSTANCE.filterContracts(inputList));
                    });

                    return mutableLiveData;
                });

        MediatorLiveData<List<Contract>> result = new MediatorLiveData<>();
        // Forwards each enriched list. Once dispatched, it becomes the value that the location
        // source below reads back.
        result.addSource(contractsAndCarLocationLiveData, result::postValue);
        // On a location change, each location is matched to contracts by vehicle id and assigned
        // in place, and the same list is reposted. Nothing happens before a list has been
        // dispatched or while it is empty. isLocationExpired is not applied on this path.
        result.addSource(carLocations, locations -> {
            List<Contract> currentContracts = result.getValue();
            if(locations!=null && currentContracts!=null) {
                if(!currentContracts.isEmpty()) {
                    for(Contract c : currentContracts) {
                        for(CarLocation cl : locations) {
                            if(c.getVehicle() != null && cl.getVehicleId() == c.getVehicle().getId()) {
                                c.getVehicle().setCarLocation(cl);
                            }
                        }
                    }
                    result.postValue(currentContracts);
                }
            }
        });
        return result;
    }


    /**
     * Single-contract stream. Each DAO emission is enriched on the disk executor, including the
     * merge of contracts that share an external id. A mediator then forwards only values that
     * differ from the previous one by equals. A null contract from the DAO posts nothing.
     */
    public LiveData<Contract> getContractAsLiveData(int contractId) {
        LiveData<Contract> liveData = Transformations.switchMap((contractDao.getContractLiveData(contractId)), contract -> {
            MutableLiveData<Contract> mutableLiveData = new MutableLiveData<>();
            appExecutors.diskIO().execute(() -> {
                if(contract != null) {
                    Vehicle vehicle = vehicleDao.getVehicleById(contract.getVehicleId());
                    CarLocation carLocation = carLocationDao.getLocation(contract.getVehicleId());

                    // Sum up the terms of all contracts sharing the same external id
                    if(contract.getExternalId() != null && !contract.getExternalId().equals("0") && !contract.getExternalId().isEmpty()) {
                        // An external id of "0" or an empty one counts as none, so grouping
                        // happens only for other ids.
                        List<Contract> contracts = contractDao.getContractsWithExternalId(contract.getExternalId());
                        // Orders the group by validTo ascending, so the loop below walks from the
                        // earliest-ending contract to the latest.
                        Collections.sort(contracts, (contract1, t1) -> {
                            if(contract1.getValidTo() > t1.getValidTo()) {
                                return 1;
                            } else {
                                return -1;
                            }
                        });

                        // Terms are parsed as integers and added up; a non-numeric term is logged
                        // and skipped, so "12", "24" and "x" give 36. The dates are copied from
                        // every contract other than the requested one, so validFrom and dateOfSale
                        // end up holding those of the last such contract in validTo order.
                        int term=0;
                        for(Contract c : contracts) {
                            try {
                                term += Integer.parseInt(c.getTerm());
                            } catch (NumberFormatException e1) {
                                Timber.e("Error parsing date: %s", e1.getMessage());
                            }

                            if(c.getContractNumber()!= contractId) {
                                contract.setValidFrom(c.getValidFrom());
                                contract.setDateOfSale(c.getDateOfSale());
                            }
                            contract.setTerm(String.valueOf(term));
                        }
                    }

                    // Same expiry rule as in the list readers: an expired location is deleted
                    // instead of attached.
                    if(carLocation != null && isLocationExpired(carLocation)) {
                        carLocationDao.deleteCarLocation(carLocation);
                    } else if (vehicle != null) {
                        vehicle.setCarLocation(carLocation);
                    }
                    contract.setHasPremiumClub(!VoucherController.getInstance().getVoucherForContract(contract.getContractNumber()).isEmpty());
                    contract.setVehicle(vehicle);

                    contract.setDealer(dealerRepository.getDealerWithId(contract.getDealerId()));

                    mutableLiveData.postValue(contract);
                }
            });
            return mutableLiveData;

        });
        MediatorLiveData<Contract> contractMediatorLiveData = new MediatorLiveData<>();
        // Remembers the last forwarded contract so that emissions equal by Contract.equals are
        // dropped. The first emission is always forwarded.
        contractMediatorLiveData.addSource(liveData, new Observer<Contract>() {
            private Contract lastObject;
            private boolean initialized = false;
            @Override
            public void onChanged(Contract object) {
                if (!initialized) {
                    // Initial request, set as current object and forward.
                    initialized = true;
                    lastObject = object;
                    contractMediatorLiveData.postValue(object);
                } else if ((object == null && lastObject != null)
                        || !Objects.equals(lastObject, object)) {
                    // Value has changed, set as current and forward.
                    lastObject = object;
                    Timber.d("OnChanged Old contract %s", object.toString());
                    Timber.d("OnChanged new contract %s", object.toString());

                    contractMediatorLiveData.postValue(lastObject);
                }

            }
        });
        return contractMediatorLiveData;
    }

    /**
     * Callback form. It attaches the vehicle and the dealer, but not the location or the premium
     * flag, on the disk executor. A missing contract is reported as SOMETHING_WENT_WRONG on the
     * main thread.
     */
    public void getContract(int contractId, com.cydenix.callbacks.ContractCallback callback) {
        appExecutors.diskIO().execute(() -> {
            Contract contract = contractDao.getContract(contractId);

            if (contract != null) {
                contract.setVehicle(vehicleDao.getVehicleById(contract.getVehicleId()));
                contract.setDealer(dealerRepository.getDealerWithId(contract.getDealerId()));
            }

            appExecutors.mainThread().execute(() -> {
                if (callback != null) {
                    if (contract != null) {
                        callback.onSuccess(contract);
                    } else {
                        callback.onError(ErrorCodes.SOMETHING_WENT_WRONG);
                    }
                }
            });
        });
    }

    /**
     * Blocking lookup with the same enrichment as the callback form; returns null for an unknown
     * id.
     */
    @WorkerThread
    public Contract getContract(int contractId) {
        Contract contract = contractDao.getContract(contractId);

        if (contract != null) {
            contract.setVehicle(vehicleDao.getVehicleById(contract.getVehicleId()));
            contract.setDealer(dealerRepository.getDealerWithId(contract.getDealerId()));
        }

        return contract;
    }

    /**
     * Uses the DAO's String overload of getContract and attaches a vehicle and a dealer to each
     * result. A null list is returned unchanged.
     */
    @WorkerThread
    public List<Contract> getContractList(String id) {
        List<Contract> contractList = contractDao.getContract(id);

        if (contractList != null) {
            for (Contract contract : contractList) {
                contract.setVehicle(vehicleDao.getVehicleById(contract.getVehicleId()));
                contract.setDealer(dealerRepository.getDealerWithId(contract.getDealerId()));
            }
        }

        return contractList;
    }


    /**
     * Streams the vehicle of one contract. Each contract emission reloads the vehicle and the
     * dealer on the disk executor, and the mediator posts only the vehicle. A null contract posts
     * nothing, so observers keep the previous vehicle.
     */
    public LiveData<Vehicle> getVehicleFromContract(int contractId) {
        LiveData<Contract> liveData = contractDao.getContractLiveData(contractId);
        MediatorLiveData<Vehicle> result = new MediatorLiveData<>();

        result.addSource(Transformations.switchMap(liveData, contract -> {
            MutableLiveData<Contract> mutableLiveData = new MutableLiveData<>();
            appExecutors.diskIO().execute(() -> {
                if (contract == null) return;
                contract.setVehicle(vehicleDao.getVehicleById(contract.getVehicleId()));

                contract.setDealer(dealerRepository.getDealerWithId(contract.getDealerId()));

                mutableLiveData.postValue(contract);
            });
            return mutableLiveData;
        }), contract -> {
            result.postValue(contract.getVehicle());
        });
        return result;
    }

    /**
     * Hard-deletes the contract on the disk executor, then removes its vehicle and its dealer when
     * no remaining contract refers to them. A missing id leads to onFailure, and both outcomes
     * reach the main thread only when a callback is given.
     */
    public void deleteContract(int contractId, Callback callback) {
        appExecutors.diskIO().execute(() -> {
            Contract contract = contractDao.getContract(contractId);

            if(contract != null) {
                contractDao.deleteContract(contract);
                // Counted after the delete, so zero means this was the last reference. A vehicle
                // shared by two contracts survives the first delete (count 1) and is removed after
                // the second (count 0).
                int contractNumber = contractDao.getContractsForVehicle(contract.getVehicleId()).size();
                if(contractNumber==0) {
                    vehicleDao.deleteVehicle(contract.getVehicleId());
                }

                int dealerContractNumber = contractDao.getContractsContainingDealer(contract.getDealerId()).size();
                // The dealer is removed once no contract references it.
                if(dealerContractNumber==0) {
                    dealerRepository.deleteDealer(contract.getDealerId());
                }

                if(callback!=null) {
                    appExecutors.mainThread().execute(() -> {
                        callback.onSuccess();
                    });
                }
            } else if(callback!=null) {
                appExecutors.mainThread().execute(() -> {
                    callback.onFailure();
                });
            }
        });
    }
}
