/*
 * Hands out dynamic proxies for the business and interactivity component interfaces, all backed by
 * this one handler. Each call on a proxy looks up a ComponentService through BusinessManager, by
 * the layer and component names that ComponentLayerUtil derives from the method's declaring
 * interface. It then forwards the call to that service by reflection. When no service is found or
 * the call returns null, Single and Observable methods get an error stream carrying
 * NullComponentException, int, long, float and double methods get -1, and boolean methods get
 * false. The proxies keep no state, so the lookup runs again on every call.
 */
package com.obteto.business;

import com.obteto.business.component.ActivityBusinessComponentService;
import com.obteto.business.component.AdInteractivityComponentService;
import com.obteto.business.component.BloodPressureBusinessComponentService;
import com.obteto.business.component.BloodPressureInteractivityComponentService;
import com.obteto.business.component.ComponentService;
import com.obteto.business.component.DeviceBusinessComponentService;
import com.obteto.business.component.DeviceInteractivityComponentService;
import com.obteto.business.component.HeartRateBusinessComponentService;
import com.obteto.business.component.HeartRateInteractivityComponentService;
import com.obteto.business.component.HomeBusinessComponentService;
import com.obteto.business.component.HomeInteractivityComponentService;
import com.obteto.business.component.KnowledgeBusinessComponentService;
import com.obteto.business.component.KnowledgeInteractivityComponentService;
import com.obteto.business.component.LocationBusinessComponentService;
import com.obteto.business.component.LoginBusinessComponentService;
import com.obteto.business.component.LoginInteractivityComponentService;
import com.obteto.business.component.MineBusinessComponentService;
import com.obteto.business.component.MineInteractivityComponentService;
import com.obteto.business.component.PlanBusinessComponentService;
import com.obteto.business.component.PlanInteractivityComponentService;
import com.obteto.business.component.PushBusinessComponentService;
import com.obteto.business.component.RunningZoneBusinessComponentService;
import com.obteto.business.component.RunningZoneInteractivityComponentService;
import com.obteto.business.component.SleepBusinessComponentService;
import com.obteto.business.component.SleepInteractivityComponentService;
import com.obteto.business.component.SportBusinessComponentService;
import com.obteto.business.component.SportInteractivityComponentService;
import com.obteto.business.component.StatisticsBusinessComponentService;
import com.obteto.business.component.StepBusinessComponentService;
import com.obteto.business.component.StepInteractivityComponentService;
import com.obteto.business.component.TemperatureInteractivityComponentService;
import com.obteto.business.component.UpgradeInteractivityComponentService;
import com.obteto.business.component.WeatherBusinessComponentService;
import com.obteto.business.component.WeatherInteractivityComponentService;
import com.obteto.business.exception.NullComponentException;
import com.obteto.processor.lib.ComponentLayerUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Serves as the InvocationHandler for every proxy it creates, so one instance answers calls for
 * all the component interfaces.
 */
public class BusinessHelper implements InvocationHandler {

    /**
     * Created lazily by getInstance. No constructor is declared, so the implicit public one can
     * still make other instances; they act the same because the class holds no instance state.
     */
    private static BusinessHelper sInstance;

    /**
     * Takes the class lock on every call, not only the first, so concurrent first callers cannot
     * create two instances.
     */
    public static BusinessHelper getInstance() {
        synchronized (BusinessHelper.class) {
            if (sInstance == null) {
                sInstance = new BusinessHelper();
            }
            return sInstance;
        }
    }


    /**
     * Runs for every method called on any proxy from this class. Because the proxy class
     * implements the interface, methods such as toString, equals and hashCode come here too, with
     * Object as their declaring class.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Routing uses the interface that declares the method. A method inherited from a parent
        // interface is therefore routed by the parent's names, not by those of the interface the
        // proxy was made for.
        Class declaringClass = method.getDeclaringClass();
        ComponentService componentService = BusinessManager
                .getLayerComponent(ComponentLayerUtil.getLayerName(declaringClass), ComponentLayerUtil
                        .getComponentName(declaringClass));
        Object result = null;
        // A missing service skips the call entirely and leaves result null, so the fallback below
        // handles it.
        if (componentService != null) {
            try {
                // The target only needs to have the method; the interface Method is invoked
                // directly on the found service.
                result = method.invoke(componentService, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the exception the service threw. A
                // checked exception the interface does not declare still reaches callers wrapped
                // by the proxy as UndeclaredThrowableException.
                throw e.getCause();
            }
        }
        // Also covers a service that exists but returns null, so a Single or Observable method
        // never hands callers a null stream. The return type is compared exactly, so other types
        // such as Completable, or reference types like String, stay null.
        if (result == null) {
            if (method.getReturnType() == Single.class) {
                // Callers see the missing service as an error in the stream rather than as an
                // exception thrown at call time.
                result = Single.error(new NullComponentException());
            } else if (method.getReturnType() == Observable.class) {
                result = Observable.error(new NullComponentException());
            } else if (method.getReturnType() == boolean.class) {
                // The fallback values are boxed; the proxy unboxes them to the declared primitive
                // type on return.
                result = false;
            } else if (method.getReturnType() == int.class) {
                // For example, an int method with no registered service returns -1, not 0, so
                // callers can tell the call did not run.
                result = -1;
            } else if (method.getReturnType() == float.class) {
                result = -1f;
            } else if (method.getReturnType() == double.class) {
                result = -1d;
            } else if (method.getReturnType() == long.class) {
                result = -1L;
            }
        }
        return result;
    }

    /**
     * Builds a new proxy on each call instead of caching one. The service lookup happens per
     * method call, not here, so even a proxy that was created early does its lookup when a method
     * is called.
     */
    public DeviceBusinessComponentService getDeviceBusinessComponentService() {
        // The cast succeeds because the proxy class implements exactly the one interface passed in
        // the array.
        return (DeviceBusinessComponentService) Proxy
                .newProxyInstance(DeviceBusinessComponentService.class.getClassLoader(),
                        new Class[]{DeviceBusinessComponentService.class}, this);
    }

    /**
     * Same pattern as above: the interface's own class loader defines the proxy class, so the
     * proxy can see that interface.
     */
    public DeviceInteractivityComponentService getDeviceInteractivityComponentService() {
        return (DeviceInteractivityComponentService) Proxy
                .newProxyInstance(DeviceInteractivityComponentService.class.getClassLoader(),
                        new Class[]{DeviceInteractivityComponentService.class}, this);
    }

    /**
     * Every getter passes this handler, so all of them share the routing and fallback rules in
     * invoke.
     */
    public LoginInteractivityComponentService getLoginInteractivityComponentService() {
        return (LoginInteractivityComponentService) Proxy
                .newProxyInstance(LoginInteractivityComponentService.class.getClassLoader(),
                        new Class[]{LoginInteractivityComponentService.class}, this);
    }

    public LoginBusinessComponentService getLoginBusinessComponentService() {
        return (LoginBusinessComponentService) Proxy
                .newProxyInstance(LoginBusinessComponentService.class.getClassLoader(),
                        new Class[]{LoginBusinessComponentService.class}, this);
    }

    /**
     * Calls made through this proxy resolve their service from the names derived from the
     * declaring interface of each method.
     */
    public HomeBusinessComponentService getHomeBusinessComponentService() {
        return (HomeBusinessComponentService) Proxy
                .newProxyInstance(HomeBusinessComponentService.class.getClassLoader(),
                        new Class[]{HomeBusinessComponentService.class}, this);
    }

    public HomeInteractivityComponentService getHomeInteractivityComponentService() {
        return (HomeInteractivityComponentService) Proxy
                .newProxyInstance(HomeInteractivityComponentService.class.getClassLoader(),
                        new Class[]{HomeInteractivityComponentService.class}, this);
    }

    /**
     * A proxy returned here never fails on creation, even when no matching service is registered;
     * the fallback only shows up on method calls.
     */
    public MineBusinessComponentService getMineBusinessComponentService() {
        return (MineBusinessComponentService) Proxy
                .newProxyInstance(MineBusinessComponentService.class.getClassLoader(),
                        new Class[]{MineBusinessComponentService.class}, this);
    }

    public MineInteractivityComponentService getMineInteractivityComponentService() {
        return (MineInteractivityComponentService) Proxy
                .newProxyInstance(MineInteractivityComponentService.class.getClassLoader(),
                        new Class[]{MineInteractivityComponentService.class}, this);
    }

    /**
     * Methods of this interface with an int, long, float or double result give -1 when the service
     * is absent.
     */
    public StepInteractivityComponentService getStepInteractivityComponentService() {
        return (StepInteractivityComponentService) Proxy
                .newProxyInstance(StepInteractivityComponentService.class.getClassLoader(),
                        new Class[]{StepInteractivityComponentService.class}, this);
    }

    public SleepInteractivityComponentService getSleepInteractivityComponentService() {
        return (SleepInteractivityComponentService) Proxy
                .newProxyInstance(SleepInteractivityComponentService.class.getClassLoader(),
                        new Class[]{SleepInteractivityComponentService.class}, this);
    }

    /**
     * A Single or Observable method on this proxy with no service emits an error carrying
     * NullComponentException to its subscriber.
     */
    public PlanInteractivityComponentService getPlanInteractivityComponentService() {
        return (PlanInteractivityComponentService) Proxy
                .newProxyInstance(PlanInteractivityComponentService.class.getClassLoader(),
                        new Class[]{PlanInteractivityComponentService.class}, this);
    }

    public RunningZoneInteractivityComponentService getRunningZoneInteractivityComponentService() {
        return (RunningZoneInteractivityComponentService) Proxy
                .newProxyInstance(RunningZoneInteractivityComponentService.class.getClassLoader(),
                        new Class[]{RunningZoneInteractivityComponentService.class}, this);

    }

    /**
     * A void method with no service simply does nothing, since invoke returns null and nothing is
     * unboxed.
     */
    public KnowledgeInteractivityComponentService getKnowledgeInteractivityComponentService() {
        return (KnowledgeInteractivityComponentService) Proxy
                .newProxyInstance(KnowledgeInteractivityComponentService.class.getClassLoader(),
                        new Class[]{KnowledgeInteractivityComponentService.class}, this);
    }

    public PlanBusinessComponentService getPlanBusinessComponentService() {
        return (PlanBusinessComponentService) Proxy
                .newProxyInstance(PlanBusinessComponentService.class.getClassLoader(),
                        new Class[]{PlanBusinessComponentService.class}, this);
    }

    /**
     * A new proxy object comes back from each call, so comparing two results with == gives false.
     */
    public SleepBusinessComponentService getSleepBusinessComponentService() {
        return (SleepBusinessComponentService) Proxy
                .newProxyInstance(SleepBusinessComponentService.class.getClassLoader(),
                        new Class[]{SleepBusinessComponentService.class}, this);
    }

    public StepBusinessComponentService getStepBusinessComponentService() {
        return (StepBusinessComponentService) Proxy
                .newProxyInstance(StepBusinessComponentService.class.getClassLoader(),
                        new Class[]{StepBusinessComponentService.class}, this);
    }

    /**
     * Any exception thrown by the service's method reaches the caller unwrapped, as handled in
     * invoke.
     */
    public PushBusinessComponentService getPushBusinessComponentService() {
        return (PushBusinessComponentService) Proxy
                .newProxyInstance(PushBusinessComponentService.class.getClassLoader(),
                        new Class[]{PushBusinessComponentService.class}, this);
    }

    public UpgradeInteractivityComponentService getUpgradeInteractivityComponentService() {
        return (UpgradeInteractivityComponentService) Proxy
                .newProxyInstance(UpgradeInteractivityComponentService.class.getClassLoader(),
                        new Class[]{UpgradeInteractivityComponentService.class}, this);
    }

    /**
     * A boolean method of this interface gives false when the service is absent or the lookup
     * finds nothing.
     */
    public SportInteractivityComponentService getSportInteractivityComponentService() {
        return (SportInteractivityComponentService) Proxy
                .newProxyInstance(SportInteractivityComponentService.class.getClassLoader(),
                        new Class[]{SportInteractivityComponentService.class}, this);
    }

    public AdInteractivityComponentService getAdInteractivityComponentService() {
        return (AdInteractivityComponentService) Proxy
                .newProxyInstance(AdInteractivityComponentService.class.getClassLoader(),
                        new Class[]{AdInteractivityComponentService.class}, this);
    }

    /**
     * Routing does not depend on which getter made the proxy, only on the declaring class of each
     * method called.
     */
    public HeartRateInteractivityComponentService getHeartRateInteractivityComponentService() {
        return (HeartRateInteractivityComponentService) Proxy
                .newProxyInstance(HeartRateInteractivityComponentService.class.getClassLoader(),
                        new Class[]{HeartRateInteractivityComponentService.class}, this);
    }

    public BloodPressureInteractivityComponentService getBloodPressureInteractivityComponentService() {
        return (BloodPressureInteractivityComponentService) Proxy
                .newProxyInstance(BloodPressureInteractivityComponentService.class.getClassLoader(),
                        new Class[]{BloodPressureInteractivityComponentService.class}, this);
    }

    /**
     * The proxy delegates each call on its own; there is no batching or caching between calls.
     */
    public TemperatureInteractivityComponentService getTemperatureInteractivityComponentService() {
        return (TemperatureInteractivityComponentService) Proxy
                .newProxyInstance(TemperatureInteractivityComponentService.class.getClassLoader(),
                        new Class[]{TemperatureInteractivityComponentService.class}, this);
    }

    public SportBusinessComponentService getSportBusinessComponentService() {
        return (SportBusinessComponentService) Proxy
                .newProxyInstance(SportBusinessComponentService.class.getClassLoader(),
                        new Class[]{SportBusinessComponentService.class}, this);
    }

    /**
     * A non-null value returned by the service passes through unchanged, with no check against the
     * declared type.
     */
    public KnowledgeBusinessComponentService getKnowledgeBusinessComponentService() {
        return (KnowledgeBusinessComponentService) Proxy
                .newProxyInstance(KnowledgeBusinessComponentService.class.getClassLoader(),
                        new Class[]{KnowledgeBusinessComponentService.class}, this);
    }

    public ActivityBusinessComponentService getActivityBusinessComponentService() {
        return (ActivityBusinessComponentService) Proxy
                .newProxyInstance(ActivityBusinessComponentService.class.getClassLoader(),
                        new Class[]{ActivityBusinessComponentService.class}, this);
    }

    /**
     * The blank argument line is only layout; the call matches the other getters.
     */
    public StatisticsBusinessComponentService getStatisticsBusinessComponentService() {
        return (StatisticsBusinessComponentService) Proxy.newProxyInstance(
                StatisticsBusinessComponentService.class.getClassLoader(),

                new Class[]{StatisticsBusinessComponentService.class}, this);
    }

    public LocationBusinessComponentService getLocationBusinessComponentService() {
        return (LocationBusinessComponentService) Proxy
                .newProxyInstance(LocationBusinessComponentService.class.getClassLoader(),
                        new Class[]{LocationBusinessComponentService.class}, this);
    }

    /**
     * Lookup failure and a null service result look the same to callers of this proxy.
     */
    public RunningZoneBusinessComponentService getRunningZoneBusinessComponentService() {
        return (RunningZoneBusinessComponentService) Proxy
                .newProxyInstance(RunningZoneBusinessComponentService.class.getClassLoader(),
                        new Class[]{RunningZoneBusinessComponentService.class}, this);
    }

    public WeatherBusinessComponentService getWeatherBusinessComponentService() {
        return (WeatherBusinessComponentService) Proxy
                .newProxyInstance(WeatherBusinessComponentService.class.getClassLoader(),
                        new Class[]{WeatherBusinessComponentService.class}, this);
    }

    /**
     * Uses the same single shared handler, so no per-interface setup is needed before use.
     */
    public WeatherInteractivityComponentService getWeatherInteractivityComponentService() {
        return (WeatherInteractivityComponentService) Proxy
                .newProxyInstance(WeatherInteractivityComponentService.class.getClassLoader(),
                        new Class[]{WeatherInteractivityComponentService.class}, this);
    }

    public HeartRateBusinessComponentService getHeartRateBusinessComponentService() {
        return (HeartRateBusinessComponentService) Proxy
                .newProxyInstance(HeartRateBusinessComponentService.class.getClassLoader(),
                        new Class[]{HeartRateBusinessComponentService.class}, this);
    }

    /**
     * A double or float method here gives -1d or -1f when no service is found.
     */
    public BloodPressureBusinessComponentService getBloodPressureBusinessComponentService() {
        return (BloodPressureBusinessComponentService) Proxy
                .newProxyInstance(BloodPressureBusinessComponentService.class.getClassLoader(),
                        new Class[]{BloodPressureBusinessComponentService.class}, this);
    }
}
