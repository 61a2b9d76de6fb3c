/*
 * Fills a Koin module with twenty-three view model definitions by hand, doing for each type what
 * the factory DSL would do. invoke receives the module, and for each view model builds a
 * BeanDefinition bound to the root scope with no qualifier and no secondary types. It wraps that
 * definition in a FactoryInstanceFactory and then indexes the factory in the module under its
 * primary type. Nothing is built here, only recorded; instances appear only when Koin later
 * resolves a type and runs the matching definition lambda. Every block is independent of the
 * others, so each registration is the same few steps with a different type and lambda.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadVm
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionVm
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationVm
import com.bravirex.sdk_components.feature.esign.ESignVM
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignViewModel
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchVm
import com.bravirex.sdk_components.feature.selfie.SelfieUploadVm
import com.bravirex.sdk_components.feature.start_verification.StartVerificationViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCRationaleFragmentViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationVm
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Registers every view model as a factory definition in the root scope.
internal object ViewModelModuleLambda : Function1<Module, Unit> {
  /**
   * Implementing Function1 lets this object be used wherever a Module.() -> Unit declaration is
   * expected; the module being declared arrives as p1, and every mapping is written into it.
   */
  override fun invoke(p1: Module) {
    // Arguments in order are scope qualifier, primary type, qualifier, creation lambda, kind and
    // secondary types. The null qualifier means only the class and the root scope identify the
    // entry, so an unnamed request for DataPrefetchVm finds it. The empty secondary list means it
    // cannot be fetched through a supertype or interface.
    var defVar1: BeanDefinition<DataPrefetchVm> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        DataPrefetchVm::class
        , null, dataPrefetchVmDefinition, Kind.Factory,
        emptyList())
    // A factory instance does not cache, so each resolution runs the definition lambda again: two
    // requests give two separate objects.
    val factory1 = FactoryInstanceFactory(defVar1)
    // Indexing stores the factory under a key built from the class, the null qualifier and the
    // root scope. Without this call the definition exists, but no lookup can reach it. The
    // twenty-three types in this method are all distinct, so no two blocks share a key.
    p1.indexPrimaryType(factory1)
    // Module and factory together form Koin's KoinDefinition pair, the handle through which
    // bindings to further types are attached. None are attached here, so the secondary types stay
    // empty.
    val indexKey: Pair<Module, FactoryInstanceFactory<DataPrefetchVm>> = Pair(p1, factory1)
    // The compiler checks the definition lambda against the type parameter, but the class literal
    // is typed KClass<*> and is not checked. It must be kept in step with the type by hand, or the
    // entry is indexed under one class while producing another.
    var defVar2: BeanDefinition<VerificationVm> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        VerificationVm::class
        , null, verificationVmDefinition, Kind.Factory,
        emptyList())
    val factory2 = FactoryInstanceFactory(defVar2)
    p1.indexPrimaryType(factory2)
    val indexKey1: Pair<Module, FactoryInstanceFactory<VerificationVm>> = Pair(p1, factory2)
    // PhoneInputVM and SmsCodeInputVM are separate factory entries, so nothing in this module
    // shares state between them. Anything they share has to come through what their own
    // definitions resolve.
    var defVar3: BeanDefinition<PhoneInputVM> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        PhoneInputVM::class
        , null, phoneInputVMDefinition, Kind.Factory,
        emptyList())
    val factory3 = FactoryInstanceFactory(defVar3)
    p1.indexPrimaryType(factory3)
    val indexKey2: Pair<Module, FactoryInstanceFactory<PhoneInputVM>> = Pair(p1, factory3)
    var defVar4: BeanDefinition<SmsCodeInputVM> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        SmsCodeInputVM::class
        , null, smsCodeInputVMDefinition, Kind.Factory,
        emptyList())
    val factory4 = FactoryInstanceFactory(defVar4)
    p1.indexPrimaryType(factory4)
    val indexKey3: Pair<Module, FactoryInstanceFactory<SmsCodeInputVM>> = Pair(p1, factory4)
    var defVar5: BeanDefinition<VpnDetectedVM> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        VpnDetectedVM::class
        , null, vpnDetectedVMDefinition, Kind.Factory,
        emptyList())
    val factory5 = FactoryInstanceFactory(defVar5)
    p1.indexPrimaryType(factory5)
    val indexKey4: Pair<Module, FactoryInstanceFactory<VpnDetectedVM>> = Pair(p1, factory5)
    // Worked case: resolving DocSkipVm twice from the root scope calls docSkipVmDefinition twice
    // and yields two objects. Asking for it with a named qualifier finds nothing, because this
    // entry's qualifier is null.
    var defVar6: BeanDefinition<DocSkipVm> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        DocSkipVm::class
        , null, docSkipVmDefinition, Kind.Factory,
        emptyList())
    val factory6 = FactoryInstanceFactory(defVar6)
    p1.indexPrimaryType(factory6)
    val indexKey5: Pair<Module, FactoryInstanceFactory<DocSkipVm>> = Pair(p1, factory6)
    var defVar7: BeanDefinition<DocUploadVm> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        DocUploadVm::class
        , null, docUploadVmDefinition, Kind.Factory,
        emptyList())
    val factory7 = FactoryInstanceFactory(defVar7)
    p1.indexPrimaryType(factory7)
    val indexKey6: Pair<Module, FactoryInstanceFactory<DocUploadVm>> = Pair(p1, factory7)
    // The mixed suffixes Vm, VM and ViewModel make no difference to Koin, since lookup goes by the
    // class literal. Renaming a class means updating both this literal and the type parameter.
    var defVar8: BeanDefinition<DocumentConsentViewModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        DocumentConsentViewModel::class
        , null, documentConsentViewModelDefinition, Kind.Factory,
        emptyList())
    val factory8 = FactoryInstanceFactory(defVar8)
    p1.indexPrimaryType(factory8)
    val indexKey7: Pair<Module, FactoryInstanceFactory<DocumentConsentViewModel>> = Pair(p1, factory8)
    var defVar9: BeanDefinition<EmailSubmissionVm> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        EmailSubmissionVm::class
        , null, emailSubmissionVmDefinition, Kind.Factory,
        emptyList())
    val factory9 = FactoryInstanceFactory(defVar9)
    p1.indexPrimaryType(factory9)
    val indexKey8: Pair<Module, FactoryInstanceFactory<EmailSubmissionVm>> = Pair(p1, factory9)
    var defVar10: BeanDefinition<EmailVerificationVm> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        EmailVerificationVm::class
        , null, emailVerificationVmDefinition, Kind.Factory,
        emptyList())
    val factory10 = FactoryInstanceFactory(defVar10)
    // Registration order has no effect on lookup, since every key is distinct and factories run
    // only when requested. A definition that needs another type registered here resolves it at
    // that moment, not during this method.
    p1.indexPrimaryType(factory10)
    val indexKey9: Pair<Module, FactoryInstanceFactory<EmailVerificationVm>> = Pair(p1, factory10)
    var defVar11: BeanDefinition<ESignVM> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        ESignVM::class
        , null, eSignVMDefinition, Kind.Factory,
        emptyList())
    val factory11 = FactoryInstanceFactory(defVar11)
    p1.indexPrimaryType(factory11)
    val indexKey10: Pair<Module, FactoryInstanceFactory<ESignVM>> = Pair(p1, factory11)
    var defVar12: BeanDefinition<StartVerificationViewModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        StartVerificationViewModel::class
        , null, startVerificationViewModelDefinition, Kind.Factory,
        emptyList())
    val factory12 = FactoryInstanceFactory(defVar12)
    p1.indexPrimaryType(factory12)
    val indexKey11: Pair<Module, FactoryInstanceFactory<StartVerificationViewModel>> = Pair(p1, factory12)
    var defVar13: BeanDefinition<SelfieUploadVm> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        SelfieUploadVm::class
        , null, selfieUploadVmDefinition, Kind.Factory,
        emptyList())
    val factory13 = FactoryInstanceFactory(defVar13)
    p1.indexPrimaryType(factory13)
    val indexKey12: Pair<Module, FactoryInstanceFactory<SelfieUploadVm>> = Pair(p1, factory13)
    var defVar14: BeanDefinition<WebVerificationVm> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        WebVerificationVm::class
        , null, webVerificationVmDefinition, Kind.Factory,
        emptyList())
    val factory14 = FactoryInstanceFactory(defVar14)
    p1.indexPrimaryType(factory14)
    val indexKey13: Pair<Module, FactoryInstanceFactory<WebVerificationVm>> = Pair(p1, factory14)
    var defVar15: BeanDefinition<VideoUploadVm> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        VideoUploadVm::class
        , null, videoUploadVmDefinition, Kind.Factory,
        emptyList())
    val factory15 = FactoryInstanceFactory(defVar15)
    p1.indexPrimaryType(factory15)
    val indexKey14: Pair<Module, FactoryInstanceFactory<VideoUploadVm>> = Pair(p1, factory15)
    // EmailSharedVm is a factory like the rest, so each Koin resolution creates a fresh one.
    // Keeping one instance across screens depends on the caller, not on this entry.
    var defVar16: BeanDefinition<EmailSharedVm> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        EmailSharedVm::class
        , null, emailSharedVmDefinition, Kind.Factory,
        emptyList())
    val factory16 = FactoryInstanceFactory(defVar16)
    p1.indexPrimaryType(factory16)
    val indexKey15: Pair<Module, FactoryInstanceFactory<EmailSharedVm>> = Pair(p1, factory16)
    var defVar17: BeanDefinition<RequiredDocumentsVm> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        RequiredDocumentsVm::class
        , null, requiredDocumentsVmDefinition, Kind.Factory,
        emptyList())
    val factory17 = FactoryInstanceFactory(defVar17)
    p1.indexPrimaryType(factory17)
    val indexKey16: Pair<Module, FactoryInstanceFactory<RequiredDocumentsVm>> = Pair(p1, factory17)
    var defVar18: BeanDefinition<LocationViewModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        LocationViewModel::class
        , null, locationViewModelDefinition, Kind.Factory,
        emptyList())
    val factory18 = FactoryInstanceFactory(defVar18)
    p1.indexPrimaryType(factory18)
    val indexKey17: Pair<Module, FactoryInstanceFactory<LocationViewModel>> = Pair(p1, factory18)
    // Adding a view model means copying one block: definition, factory, indexPrimaryType and pair.
    // Leaving out indexPrimaryType leaves the type unregistered, and asking Koin for it then fails
    // with a no-definition error.
    var defVar19: BeanDefinition<CountryPickViewModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        CountryPickViewModel::class
        , null, countryPickViewModelDefinition, Kind.Factory,
        emptyList())
    val factory19 = FactoryInstanceFactory(defVar19)
    p1.indexPrimaryType(factory19)
    val indexKey18: Pair<Module, FactoryInstanceFactory<CountryPickViewModel>> = Pair(p1, factory19)
    var defVar20: BeanDefinition<StateProvincePickViewModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        StateProvincePickViewModel::class
        , null, stateProvincePickViewModelDefinition, Kind.Factory,
        emptyList())
    val factory20 = FactoryInstanceFactory(defVar20)
    p1.indexPrimaryType(factory20)
    val indexKey19: Pair<Module, FactoryInstanceFactory<StateProvincePickViewModel>> = Pair(p1, factory20)
    var defVar21: BeanDefinition<VideoKYCRationaleFragmentViewModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        VideoKYCRationaleFragmentViewModel::class
        , null, videoKYCRationaleFragmentViewModelDefinition, Kind.Factory,
        emptyList())
    val factory21 = FactoryInstanceFactory(defVar21)
    p1.indexPrimaryType(factory21)
    val indexKey20: Pair<Module, FactoryInstanceFactory<VideoKYCRationaleFragmentViewModel>> = Pair(p1, factory21)
    var defVar22: BeanDefinition<VideoKYCViewModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        VideoKYCViewModel::class
        , null, videoKYCViewModelDefinition, Kind.Factory,
        emptyList())
    val factory22 = FactoryInstanceFactory(defVar22)
    p1.indexPrimaryType(factory22)
    val indexKey21: Pair<Module, FactoryInstanceFactory<VideoKYCViewModel>> = Pair(p1, factory22)
    var defVar23: BeanDefinition<ESignatureTouchSignViewModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
        ESignatureTouchSignViewModel::class
        , null, eSignatureTouchSignViewModelDefinition, Kind.Factory,
        emptyList())
    // The factory holds only the definition; its lambda receives the scope and parameters at
    // resolution time. ESignatureTouchSignViewModel's constructor inputs therefore come from
    // there, not from this module.
    val factory23 = FactoryInstanceFactory(defVar23)
    p1.indexPrimaryType(factory23)
    // After this last entry the module holds all twenty-three mappings, and invoke returns Unit
    // with no other effect.
    val indexKey22: Pair<Module, FactoryInstanceFactory<ESignatureTouchSignViewModel>> = Pair(p1, factory23)
  }
}
